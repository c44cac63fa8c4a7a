/*
 * Default previous and next arrow icons for a month header, each a stateless composable lambda
 * tinted with the theme's onSurface color, so the icons follow the active color scheme.
 */
package `in`.lanvitia.compose.calendar.header

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter

/**
 * The auto-mirrored arrow flips in right-to-left layouts, so it still points toward "previous".
 */
internal val DefaultMonthHeaderPreviousIcon: @Composable () -> Unit = {
    Image(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
        contentDescription = "Previous",
        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
    )
}

/**
 * Same tint and mirroring as the previous icon, so the two arrows stay matched.
 */
internal val DefaultMonthHeaderNextIcon: @Composable () -> Unit = {
    Image(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = "Next",
        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
    )
}

/**
 * The default month header: the previous icon, the month's name and year, the next icon. The arrows
 * move [monthState] a month back and forth.
 */
@Composable
fun DefaultMonthHeader(monthState: MonthState, modifier: Modifier = Modifier) {
    CalendarHeader(monthState.start, monthState::moveBy, DefaultMonthHeaderPreviousIcon, DefaultMonthHeaderNextIcon, modifier)
}
