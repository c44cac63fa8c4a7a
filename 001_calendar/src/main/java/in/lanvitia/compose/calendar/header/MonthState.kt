package `in`.lanvitia.compose.calendar.header

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

/**
 * The month shown, starting with the month that holds [date].
 */
@Stable
class MonthState(date: LocalDate) {

    /** The first day of the month shown. */
    var start by mutableStateOf(LocalDate(date.year, date.month, 1))
        private set

    /** Moves the month shown by [months], back when negative. */
    fun moveBy(months: Int) {
        start = start.plus(months, DateTimeUnit.MONTH)
    }
}
