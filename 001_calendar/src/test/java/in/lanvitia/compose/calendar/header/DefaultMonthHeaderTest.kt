/*
 * Composes the month header under Robolectric and checks that its Next and Previous arrows move a
 * MonthState across a year boundary, reading the shown title as text.
 */
package `in`.lanvitia.compose.calendar.header

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.datetime.LocalDate
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultMonthHeaderTest {
    @get:Rule val rule = createComposeRule()

    @Test fun arrowsMoveTheMonthAcrossTheYearsEnd() {
        // The 31st becomes the 1st of that December. Next gives January of the following year, and
        // two Previous clicks give November of the first year.
        val state = MonthState(LocalDate(2025, 12, 31))
        rule.setContent { DefaultMonthHeader(state) }
        rule.onNodeWithText("December 2025").assertExists()
        rule.onNodeWithContentDescription("Next").performClick()
        rule.onNodeWithText("January 2026").assertExists()
        rule.onNodeWithContentDescription("Previous").performClick()
        rule.onNodeWithContentDescription("Previous").performClick()
        rule.onNodeWithText("November 2025").assertExists()
    }
}
