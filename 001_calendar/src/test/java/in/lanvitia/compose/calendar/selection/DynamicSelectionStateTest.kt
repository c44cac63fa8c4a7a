/*
 * Drives DynamicSelectionState directly, without any composition. It clicks March dates in each
 * mode and compares the resulting selection list.
 */
package `in`.lanvitia.compose.calendar.selection

import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class DynamicSelectionStateTest {
    private fun march(vararg days: Int) = days.map { LocalDate(2025, 3, it) }

    /**
     * Calls onDateSelected once per day, in the order given, so each click sees the result of the
     * ones before it.
     */
    private fun DynamicSelectionState.click(vararg days: Int) = march(*days).forEach(::onDateSelected)

    @Test fun singleSelectsOneDateAloneAndAClickOnItClearsIt() {
        val state = DynamicSelectionState(SelectionMode.Single)
        state.click(10, 12)
        assertEquals(march(12), state.selection)
        state.click(12)
        assertEquals(march(), state.selection)
    }

    @Test fun multipleTogglesEachDate() {
        val state = DynamicSelectionState(SelectionMode.Multiple)
        // Trace: 10 gives [10], 12 gives [10, 12], 14 gives [10, 12, 14], and the second 12
        // removes it, leaving [10, 14].
        state.click(10, 12, 14, 12)
        assertEquals(march(10, 14), state.selection)
    }

    @Test fun periodSelectsEveryDateBetweenTwoClicksThenStartsAgain() {
        val state = DynamicSelectionState(SelectionMode.Period)
        // 12 starts the period and 9 ends it. period orders the two ends, so a backward pair still
        // yields 9 through 12.
        state.click(12, 9)
        assertEquals(march(9, 10, 11, 12), state.selection)
        assertEquals(true to false, state.isDateSelected(LocalDate(2025, 3, 11)) to state.isDateSelected(LocalDate(2025, 3, 13)))
        // The selection holds four dates, not one, so this click starts a new period.
        state.click(20)
        assertEquals(march(20), state.selection)
    }
}
