/*
 * Renders ExampleActivity's laid-out window into an ARGB bitmap with Robolectric's native
 * graphics, so the screen can be looked at as an image.
 */
package `in`.lanvitia.compose.example

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Starts the example under Robolectric and writes a picture of its screen to target/example.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExampleScreen {
    @Test fun start() {
        // setup() drives the activity through create, start and resume, so the decor view has been
        // measured and laid out before its size is read.
        val view = Robolectric.buildActivity(ExampleActivity::class.java).setup().get().window.decorView
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(picture))
        // PNG is lossless, so the quality of 100 has no effect. The path is relative to the
        // working directory, and the target directory must already exist.
        File("target/example.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
