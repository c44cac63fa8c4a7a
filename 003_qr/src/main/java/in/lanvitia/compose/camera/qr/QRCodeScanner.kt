package `in`.lanvitia.compose.camera.qr

import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

// Every composable lambda here captures: else the compiler makes ComposableSingletons$QRCodeScannerKt.

/**
 * Shows the camera's preview with [overlay] drawn over it, and hands the text of each QR code read
 * in a preview frame to [onResult]. The camera is opened when the scanner enters the composition
 * and released when it leaves; asking for the CAMERA permission is the host app's part.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST") // android.hardware.Camera hands over the preview frames
@Composable
fun QRCodeScanner(
    onResult: (String) -> Unit,
    modifier: Modifier = Modifier,
    overlay: @Composable () -> Unit = `ComposableSingletons$QRCodeScannerKt`.lambda_1 as @Composable () -> Unit,
) {
    val context = LocalContext.current
    val preview = remember { SurfaceView(context) }
    val currentOnResult by rememberUpdatedState(onResult)
    DisposableEffect(preview) {
        val camera = Camera.open()
        val size = camera.parameters.previewSize
        camera.setPreviewCallback { frame, _ -> decode(frame, size.width, size.height)?.let(currentOnResult) }
        val callback = object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) = camera.setPreviewDisplay(holder)

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

            override fun surfaceDestroyed(holder: SurfaceHolder) = Unit
        }
        preview.holder.addCallback(callback)
        camera.startPreview()
        onDispose {
            preview.holder.removeCallback(callback)
            camera.setPreviewCallback(null)
            camera.stopPreview()
            camera.release()
        }
    }
    Box(modifier) {
        AndroidView({ preview }, Modifier.fillMaxSize())
        overlay()
    }
}

/**
 * The text of the QR code in an NV21 frame, read from its luminance plane, or null when it holds none.
 */
private fun decode(frame: ByteArray, width: Int, height: Int): String? =
    try {
        val luminance = PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false)
        QRCodeReader().decode(BinaryBitmap(HybridBinarizer(luminance))).text
    } catch (e: ReaderException) {
        null
    }
