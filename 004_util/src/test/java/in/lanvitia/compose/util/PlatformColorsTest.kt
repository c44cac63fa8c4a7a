/*
 * Checks that rememberPlatformColors paints the activity window's status bar with its top colour
 * and its navigation bar with its bottom colour. It also checks that both bars are repainted when
 * the arguments change.
 */
package `in`.lanvitia.compose.util

import android.graphics.Color as AColor
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@Suppress("DEPRECATION") // Window's bar colours
@RunWith(RobolectricTestRunner::class)
class PlatformColorsTest {
  /**
   * An activity-backed rule is needed, because the assertions read the real activity's window.
   */
  @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

  @Test fun barsTakeTopAndBottomAndFollowChanges() {
    // Held in Compose state, so reassigning it recomposes the content with the new pair of
    // colours.
    var colors by mutableStateOf(Color.Red to Color.Blue)
    rule.setContent { rememberPlatformColors(colors.first, colors.second) }
    rule.waitForIdle()
    val window = rule.activity.window
    assertEquals(AColor.RED to AColor.BLUE, window.statusBarColor to window.navigationBarColor)
    colors = Color.Green to Color.Yellow
    // Lets the recomposition and any effects it triggers finish before the window is read again.
    rule.waitForIdle()
    assertEquals(AColor.GREEN to AColor.YELLOW, window.statusBarColor to window.navigationBarColor)
  }
}
