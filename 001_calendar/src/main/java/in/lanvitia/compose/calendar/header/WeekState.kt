package `in`.lanvitia.compose.calendar.header

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus

/**
 * The week shown: seven dates from [firstDayOfWeek], starting with the week that holds [date].
 */
@Stable
class WeekState(date: LocalDate, firstDayOfWeek: DayOfWeek) {

    /** The first day of the week shown. */
    var start by mutableStateOf(date.minus((date.dayOfWeek.ordinal - firstDayOfWeek.ordinal + 7) % 7, DateTimeUnit.DAY))
        private set

    val days: List<LocalDate>
        get() = List(7) { start.plus(it, DateTimeUnit.DAY) }

    /** Moves the week shown by [weeks], back when negative. */
    fun moveBy(weeks: Int) {
        start = start.plus(weeks, DateTimeUnit.WEEK)
    }
}
