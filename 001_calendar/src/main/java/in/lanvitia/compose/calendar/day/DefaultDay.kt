/*
 * Draws one square, round day cell from a DayState. The cell keeps no selection of its own: it
 * asks the state's SelectionState whether to fill itself and hands every click to it.
 */
package `in`.lanvitia.compose.calendar.day

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.datetime.LocalDate

/**
 * The default day cell: the day of the month, filled with [selectedColor] when selected and ringed
 * with [todayColor] when it is today. A click goes to the selection state, then to [onClick].
 */
@Composable
fun DefaultDay(
    state: DayState<*>,
    modifier: Modifier = Modifier,
    selectedColor: Color = MaterialTheme.colorScheme.primary,
    todayColor: Color = MaterialTheme.colorScheme.tertiary,
    onClick: (LocalDate) -> Unit = {},
) {
    val date = state.date
    // Read during composition. A selection held in Compose state, as in DynamicSelectionState,
    // therefore recomposes the cell when it changes. EmptySelectionState always answers false.
    val selected = state.selectionState.isDateSelected(date)
    // Order matters here. aspectRatio makes the cell square, padding insets it by 2dp, and clip
    // comes before background so the fill is round. then() adds the circular border only on
    // today's cell.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .padding(2.dp)
            .clip(CircleShape)
            .background(if (selected) selectedColor else Color.Transparent)
            .then(if (state.isToday) Modifier.border(2.dp, todayColor, CircleShape) else Modifier)
            .selectable(selected) {
                // The state is told first, so by the time onClick runs, a DynamicSelectionState
                // already holds the new selection.
                state.selectionState.onDateSelected(date)
                onClick(date)
            },
        contentAlignment = Alignment.Center,
    ) {
        // The text takes the fill's content colour only when the cell is filled. Otherwise
        // Unspecified lets the surrounding content colour apply.
        Text(
            text = date.dayOfMonth.toString(),
            color = if (selected) contentColorFor(selectedColor) else Color.Unspecified,
        )
    }
}
