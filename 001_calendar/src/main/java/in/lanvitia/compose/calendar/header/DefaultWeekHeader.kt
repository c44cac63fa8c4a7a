/*
 * Default previous and next arrow icons for a week header, stored as composable-typed values so
 * they fit any composable slot, and tinted with the theme's onSurface color.
 */
package `in`.lanvitia.compose.calendar.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.datetime.LocalDate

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

/**
 * The default week header: the previous icon, the month and year of the week shown, the next icon.
 * The arrows move [weekState] a week back and forth.
 */
@Composable
fun DefaultWeekHeader(weekState: WeekState, modifier: Modifier = Modifier) {
    CalendarHeader(weekState.start, weekState::moveBy, DefaultWeekHeaderPreviousIcon, DefaultWeekHeaderNextIcon, modifier)
}

/**
 * The row that the week and month headers share: [previousIcon] calls [onMove] with -1, then the
 * month and year of [date], then [nextIcon] calls [onMove] with 1.
 */
@Composable
internal fun CalendarHeader(
    date: LocalDate,
    onMove: (Int) -> Unit,
    previousIcon: @Composable () -> Unit,
    nextIcon: @Composable () -> Unit,
    modifier: Modifier,
) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { onMove(-1) }, content = previousIcon)
        Text(
            text = "${date.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${date.year}",
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
        IconButton(onClick = { onMove(1) }, content = nextIcon)
    }
}
