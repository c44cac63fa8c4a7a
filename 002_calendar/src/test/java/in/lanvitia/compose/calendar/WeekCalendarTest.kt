/*
 * Composes the three week calendars under Robolectric around a Wednesday, the 12th. It checks
 * which dates are shown for a locale's first day of week, moving with the week header, and how
 * clicks reach the selection state. Day cells are found as the selectable nodes, and their text
 * gives their order.
 */
package `in`.lanvitia.compose.calendar

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import `in`.lanvitia.compose.calendar.selection.SelectionState
import java.util.Locale
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeekCalendarTest {
    @get:Rule val rule = createComposeRule()

    private val wednesday = LocalDate(2025, 3, 12)

    /** The day cells' texts, in the order shown. */
    private fun days() = rule.onAllNodes(isSelectable()).fetchSemanticsNodes()
        .map { it.config[SemanticsProperties.Text].single().text }

    /**
     * rememberWeekState reads Locale.getDefault() when it is called, so the locale must be set
     * before setContent.
     */
    @Test fun selectableCalendarShowsTheWeekFromTheLocalesFirstDayMovesAndSelects() {
        Locale.setDefault(Locale.UK)
        rule.setContent { SelectableWeekCalendar(weekState = rememberWeekState(wednesday)) }
        // UK weeks start on Monday, so the week holding Wednesday the 12th runs from the 10th to
        // the 16th. Next moves it to the 17th through the 23rd.
        assertEquals((10..16).map { "$it" }, days())
        rule.onNodeWithText("Mon").assertExists()
        rule.onNodeWithContentDescription("Next").performClick()
        assertEquals((17..23).map { "$it" }, days())
        // The default selection mode is Single, so clicking the 19th selects it alone.
        rule.onNodeWithText("19").performClick()
        rule.onNodeWithText("19").assertIsSelected()
        rule.onNodeWithText("20").assertIsNotSelected()
    }

    @Test fun staticCalendarSelectsNothing() {
        rule.setContent { StaticWeekCalendar(weekState = rememberWeekState(wednesday)) }
        // The click still reaches EmptySelectionState, which ignores it, so the cell stays
        // unselected.
        rule.onNodeWithText("12").performClick()
        rule.onNodeWithText("12").assertIsNotSelected()
    }

    @Test fun weekCalendarHandsClicksToTheCallersState() {
        // US weeks start on Sunday, so the same Wednesday's week runs from the 9th to the 15th.
        Locale.setDefault(Locale.US)
        val clicked = mutableListOf<LocalDate>()
        // This state reports only the 12th as selected, whatever is clicked, and only records the
        // clicks it gets.
        val state = object : SelectionState {
            override fun isDateSelected(date: LocalDate) = date == wednesday
            override fun onDateSelected(date: LocalDate) { clicked += date }
        }
        rule.setContent { WeekCalendar(state, weekState = rememberWeekState(wednesday)) }
        assertEquals((9..15).map { "$it" }, days())
        rule.onNodeWithText("12").assertIsSelected()
        rule.onNodeWithText("14").performClick()
        // The 14th reached onDateSelected exactly once. The cell does not become selected, because
        // isDateSelected ignores clicks.
        assertEquals(listOf(LocalDate(2025, 3, 14)), clicked)
    }
}
