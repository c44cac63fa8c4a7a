/*
 * Holds ready-made composable lambdas that forward to the default week header, the days-of-week
 * header and the default day cell, for use as slot content by week calendars. Each value is a
 * single instance kept by the object, created once when the object is first used. There are three
 * groups of three: for dynamic selection, for empty selection, and for any selection state. The
 * lambdas inside a group differ only in their receiver scope and parameter type, and they keep no
 * state of their own.
 */
package `in`.lanvitia.compose.calendar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import `in`.lanvitia.compose.calendar.day.DayState
import `in`.lanvitia.compose.calendar.day.DefaultDay
import `in`.lanvitia.compose.calendar.header.DefaultWeekHeader
import `in`.lanvitia.compose.calendar.header.WeekState
import `in`.lanvitia.compose.calendar.selection.DynamicSelectionState
import `in`.lanvitia.compose.calendar.selection.EmptySelectionState
import `in`.lanvitia.compose.calendar.week.DefaultDaysOfWeekHeader
import kotlinx.datetime.DayOfWeek

/**
 * Shared default day, week header and days-of-week header content used by the week calendars.
 */
internal object ComposableSingletonsWeekCalendar {

    /**
     * Runs in a ColumnScope, so the week header is laid out as part of a column.
     */
    internal val dynamicSelectionWeekHeader: @Composable ColumnScope.(WeekState) -> Unit =
        { DefaultWeekHeader(it) }

    internal val dynamicSelectionDaysOfWeekHeader: @Composable BoxScope.(daysOfWeek: List<DayOfWeek>) -> Unit =
        { daysOfWeek: List<DayOfWeek> -> DefaultDaysOfWeekHeader(daysOfWeek) }

    /**
     * Typed for DynamicSelectionState so it fits a day slot of that exact type, even though
     * DefaultDay also accepts the other states used in this object.
     */
    internal val dynamicSelectionDay: @Composable BoxScope.(DayState<DynamicSelectionState>) -> Unit =
        { DefaultDay(it) }

    /**
     * Same body as the header lambda above, but a separate instance.
     */
    internal val emptySelectionWeekHeader: @Composable ColumnScope.(WeekState) -> Unit =
        { DefaultWeekHeader(it) }

    internal val emptySelectionDaysOfWeekHeader: @Composable BoxScope.(daysOfWeek: List<DayOfWeek>) -> Unit =
        { daysOfWeek: List<DayOfWeek> -> DefaultDaysOfWeekHeader(daysOfWeek) }

    /**
     * Typed for EmptySelectionState, the case where the calendar keeps no selection.
     */
    internal val emptySelectionDay: @Composable BoxScope.(DayState<EmptySelectionState>) -> Unit =
        { DefaultDay(it) }

    internal val anySelectionWeekHeader: @Composable ColumnScope.(WeekState) -> Unit =
        { DefaultWeekHeader(it) }

    /**
     * The star projection lets this one lambda render days for any selection state type.
     */
    internal val anySelectionDay: @Composable BoxScope.(DayState<*>) -> Unit =
        { DefaultDay(it) }

    /**
     * Takes the list of weekdays in the order given and passes it on unchanged.
     */
    internal val anySelectionDaysOfWeekHeader: @Composable BoxScope.(daysOfWeek: List<DayOfWeek>) -> Unit =
        { daysOfWeek: List<DayOfWeek> -> DefaultDaysOfWeekHeader(daysOfWeek) }
}
