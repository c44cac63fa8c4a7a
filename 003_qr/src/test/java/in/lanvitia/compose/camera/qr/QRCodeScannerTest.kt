/*
 * Runs QRCodeScanner under Robolectric with a shadow camera. The shadow records itself when the
 * scanner installs its preview callback, and the test then feeds it NV21 frames by hand. A blank
 * frame must yield nothing, and a frame carrying a ZXing-written QR code must hand its text to
 * onResult. Removing the scanner from the composition must release the camera.
 */
package `in`.lanvitia.compose.camera.qr

import android.hardware.Camera
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera

@Suppress("DEPRECATION") // android.hardware.Camera
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QRCodeScannerTest.OpenedCamera::class])
class QRCodeScannerTest {
    @get:Rule val rule = createComposeRule()

    /** Keeps the camera that the scanner hands its preview callback to. */
    @Implements(Camera::class)
    class OpenedCamera : ShadowCamera() {
        // Robolectric routes Camera.setPreviewCallback here. The super call keeps the callback so
        // invokePreviewCallback can reach it.
        @Implementation
        override fun setPreviewCallback(cb: Camera.PreviewCallback?) {
            super.setPreviewCallback(cb)
            // Set on every call, including the null one made on dispose. Both calls come from the
            // same shadow, so opened does not change.
            opened = this
        }

        // Gives the test the preview's width and height, so its frames match the dimensions the
        // scanner's decode reads them with.
        val previewSize: Camera.Size get() = parameters.previewSize

        companion object {
            var opened: OpenedCamera? = null
        }
    }

    /** An NV21 frame of the preview's size whose luminance plane holds [text] as a QR code. */
    private fun frame(camera: OpenedCamera, text: String): ByteArray {
        val (width, height) = camera.previewSize.let { it.width to it.height }
        // The code is scaled to fill the whole frame, so every luminance byte maps to one bit of
        // the matrix.
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height)
        // An NV21 frame is width*height luminance bytes followed by half that many chroma bytes.
        // For index i, x is i % width and y is i / width. The byte is 0 where the matrix bit is
        // set and 255 where it is not.
        return ByteArray(width * height * 3 / 2) { i ->
            if (i >= width * height) 128.toByte() else if (code[i % width, i / width]) 0 else 255.toByte()
        }
    }

    @Test fun framesHandOnTheTextOfTheirQrCodeAndTheCameraIsReleasedOnLeaving() {
        val read = mutableListOf<String>()
        // Held in Compose state, so setting it to false removes the scanner and runs its
        // onDispose.
        var shown by mutableStateOf(true)
        rule.setContent { if (shown) QRCodeScanner(onResult = { read += it }) }
        // Waits for the DisposableEffect to run. That opens the camera and sets the callback,
        // which fills opened.
        rule.waitForIdle()
        val camera = OpenedCamera.opened!!
        assertTrue(camera.isPreviewing)
        // An all-zero frame holds no code. decode catches ReaderException and returns null, so
        // nothing is handed on.
        camera.invokePreviewCallback(ByteArray(camera.previewSize.let { it.width * it.height * 3 / 2 }))
        assertEquals(emptyList<String>(), read)
        camera.invokePreviewCallback(frame(camera, "lanvitia"))
        assertEquals(listOf("lanvitia"), read)
        shown = false
        rule.waitForIdle()
        // onDispose stopped the preview and released the camera.
        assertTrue(camera.isReleased)
    }
}
