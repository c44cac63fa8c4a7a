package `in`.lanvitia.compose.calendar.selection

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

/**
 * How clicks change a [DynamicSelectionState]: one date, several dates, or a period of dates.
 */
enum class SelectionMode { Single, Multiple, Period }

/**
 * Selected dates that clicks change, in a [selectionMode] that may be changed while the calendar
 * shows.
 */
@Stable
class DynamicSelectionState(selectionMode: SelectionMode) : SelectionState {

    var selectionMode by mutableStateOf(selectionMode)

    var selection by mutableStateOf(emptyList<LocalDate>())
        private set

    override fun isDateSelected(date: LocalDate): Boolean = date in selection

    /**
     * Single: the date alone is selected, or cleared when it was. Multiple: the date is toggled.
     * Period: a click starts a period, the next ends it and every date between is selected.
     */
    override fun onDateSelected(date: LocalDate) {
        selection = when (selectionMode) {
            SelectionMode.Single -> if (selection == listOf(date)) emptyList() else listOf(date)
            SelectionMode.Multiple -> if (date in selection) selection - date else selection + date
            SelectionMode.Period -> if (selection.size == 1) period(selection[0], date) else listOf(date)
        }
    }

    private fun period(start: LocalDate, end: LocalDate): List<LocalDate> =
        generateSequence(minOf(start, end)) { it.plus(1, DateTimeUnit.DAY) }
            .takeWhile { it <= maxOf(start, end) }
            .toList()
}
