package `in`.lanvitia.compose.calendar.day

import `in`.lanvitia.compose.calendar.selection.SelectionState
import kotlinx.datetime.LocalDate

/**
 * The state of one day cell: its date, whether it is today, and the calendar's selection state.
 */
class DayState<T : SelectionState>(
    val date: LocalDate,
    val isToday: Boolean,
    val selectionState: T,
)
