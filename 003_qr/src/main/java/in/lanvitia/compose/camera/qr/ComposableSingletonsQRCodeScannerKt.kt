package `in`.lanvitia.compose.camera.qr

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds one shared lambda so every composition reuses it instead of allocating a new one.
 */
object `ComposableSingletons$QRCodeScannerKt` {
    /**
     * The result is used through a plain function type, so this cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        -637308415,
        false,
        { composer: Composer, changed: Int ->
            // Nothing to emit; skip the group when the caller allows it
            if ((changed and 11) == 2 && composer.skipping) composer.skipToGroupEnd()
        },
    ) as (Composer, Int) -> Unit
}
