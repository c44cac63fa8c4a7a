/*
 * Lays out a one-week calendar. WeekCalendar draws the caller's week header, then a days-of-week
 * header built from the shown dates, then one equal-width cell per date. Each cell gets a DayState
 * made from its date, today's date and the one shared selection state. SelectableWeekCalendar and
 * StaticWeekCalendar only fix the selection type and pass everything else through.
 * rememberWeekState and rememberSelectionState use remember without keys, so their states survive
 * recomposition but ignore later changes to their arguments.
 */
package `in`.lanvitia.compose.calendar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import `in`.lanvitia.compose.calendar.day.DayState
import `in`.lanvitia.compose.calendar.header.WeekState
import `in`.lanvitia.compose.calendar.selection.DynamicSelectionState
import `in`.lanvitia.compose.calendar.selection.EmptySelectionState
import `in`.lanvitia.compose.calendar.selection.SelectionMode
import `in`.lanvitia.compose.calendar.selection.SelectionState
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

// Every composable lambda here captures: else the compiler makes ComposableSingletons$WeekCalendarKt.

/**
 * A week calendar whose days a click selects, as [selectionState]'s mode says.
 */
@Composable
fun SelectableWeekCalendar(
    modifier: Modifier = Modifier,
    weekState: WeekState = rememberWeekState(),
    selectionState: DynamicSelectionState = rememberSelectionState(),
    dayContent: @Composable BoxScope.(DayState<DynamicSelectionState>) -> Unit =
        ComposableSingletonsWeekCalendar.dynamicSelectionDay,
    weekHeader: @Composable ColumnScope.(WeekState) -> Unit =
        ComposableSingletonsWeekCalendar.dynamicSelectionWeekHeader,
    daysOfWeekHeader: @Composable BoxScope.(List<DayOfWeek>) -> Unit =
        ComposableSingletonsWeekCalendar.dynamicSelectionDaysOfWeekHeader,
) {
    // This positional call must follow WeekCalendar's parameter order, with the selection state
    // first. It fixes T to DynamicSelectionState, so dayContent receives
    // DayState<DynamicSelectionState>.
    WeekCalendar(selectionState, modifier, weekState, dayContent, weekHeader, daysOfWeekHeader)
}

/**
 * A week calendar that selects nothing.
 */
@Composable
fun StaticWeekCalendar(
    modifier: Modifier = Modifier,
    weekState: WeekState = rememberWeekState(),
    dayContent: @Composable BoxScope.(DayState<EmptySelectionState>) -> Unit =
        ComposableSingletonsWeekCalendar.emptySelectionDay,
    weekHeader: @Composable ColumnScope.(WeekState) -> Unit = ComposableSingletonsWeekCalendar.emptySelectionWeekHeader,
    daysOfWeekHeader: @Composable BoxScope.(List<DayOfWeek>) -> Unit =
        ComposableSingletonsWeekCalendar.emptySelectionDaysOfWeekHeader,
) {
    // EmptySelectionState is an object, so every static calendar shares it. Its cells never show
    // as selected, and clicks change nothing.
    WeekCalendar(EmptySelectionState, modifier, weekState, dayContent, weekHeader, daysOfWeekHeader)
}

/**
 * A week calendar for any [selectionState]: the week header, the days-of-week header, then the
 * week's seven day cells.
 */
@Composable
fun <T : SelectionState> WeekCalendar(
    selectionState: T,
    modifier: Modifier = Modifier,
    weekState: WeekState = rememberWeekState(),
    dayContent: @Composable BoxScope.(DayState<T>) -> Unit = ComposableSingletonsWeekCalendar.anySelectionDay,
    weekHeader: @Composable ColumnScope.(WeekState) -> Unit = ComposableSingletonsWeekCalendar.anySelectionWeekHeader,
    daysOfWeekHeader: @Composable BoxScope.(List<DayOfWeek>) -> Unit =
        ComposableSingletonsWeekCalendar.anySelectionDaysOfWeekHeader,
) {
    // Computed once and remembered, so the today mark does not move while the calendar stays in
    // the composition.
    val today = remember { Clock.System.todayIn(TimeZone.currentSystemDefault()) }
    // Reading days reads weekState.start, which is Compose state, so moving the week recomposes
    // this calendar. The list is rebuilt on each read.
    val days = weekState.days
    Column(modifier) {
        weekHeader(weekState)
        // The day names come from the shown dates themselves, so the header's order always matches
        // the cells, whatever first day the WeekState was built with.
        Box(Modifier.fillMaxWidth()) { daysOfWeekHeader(days.map { it.dayOfWeek }) }
        Row(Modifier.fillMaxWidth()) {
            // Each cell's Box has weight 1f, so seven cells split the row's width evenly. A custom
            // dayContent is wrapped in the same centred Box.
            days.forEach { date ->
                Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    // isToday is plain equality with the remembered today. Every cell receives the
                    // same selection state object.
                    dayContent(DayState(date, date == today, selectionState))
                }
            }
        }
    }
}

/**
 * Remembers the week shown, from the week that holds [date]; the first day of the week is the
 * locale's.
 */
@Composable
fun rememberWeekState(
    date: LocalDate = Clock.System.todayIn(TimeZone.currentSystemDefault()),
    firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek,
): WeekState = remember { WeekState(date, firstDayOfWeek) }

/**
 * Remembers a selection that clicks change, starting empty in [selectionMode].
 */
@Composable
fun rememberSelectionState(selectionMode: SelectionMode = SelectionMode.Single): DynamicSelectionState =
    remember { DynamicSelectionState(selectionMode) }
