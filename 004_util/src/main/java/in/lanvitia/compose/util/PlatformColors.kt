/*
 * Applies one color to the status bar and another to the navigation bar after each successful
 * composition, using Accompanist's system UI controller.
 */
package `in`.lanvitia.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun rememberPlatformColors(top: Color, bottom: Color) {
  val sysUiController = rememberSystemUiController()
  SideEffect {
    sysUiController.setSystemBarsColor(
      color = top
    )
    // This must run after setSystemBarsColor, which also colors the navigation bar, so that bottom
    // replaces top there.
    sysUiController.setNavigationBarColor(
      color = bottom
    )
  }
}
