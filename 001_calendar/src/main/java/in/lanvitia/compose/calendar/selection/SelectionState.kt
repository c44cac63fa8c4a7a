package `in`.lanvitia.compose.calendar.selection

import kotlinx.datetime.LocalDate

/**
 * What a calendar asks of its selection: whether a date is selected, and that a date was clicked.
 */
interface SelectionState {
    fun isDateSelected(date: LocalDate): Boolean

    fun onDateSelected(date: LocalDate)
}

/**
 * The selection of a calendar that selects nothing: no date is selected and a click changes nothing.
 */
object EmptySelectionState : SelectionState {
    override fun isDateSelected(date: LocalDate): Boolean = false

    override fun onDateSelected(date: LocalDate) = Unit
}
