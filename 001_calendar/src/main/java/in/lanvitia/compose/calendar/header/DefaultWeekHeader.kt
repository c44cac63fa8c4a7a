/*
 * Default previous and next arrow icons for a week header, stored as composable-typed values so
 * they fit any composable slot, and tinted with the theme's onSurface color.
 */
package `in`.lanvitia.compose.calendar.header

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter

/**
 * The tint is read from MaterialTheme when drawn, so this icon recolors when the theme changes.
 */
internal val DefaultWeekHeaderPreviousIcon: @Composable () -> Unit = {
    Image(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
        contentDescription = "Previous",
        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
    )
}

/**
 * The content description labels this icon for accessibility services.
 */
internal val DefaultWeekHeaderNextIcon: @Composable () -> Unit = {
    Image(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = "Next",
        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
    )
}
