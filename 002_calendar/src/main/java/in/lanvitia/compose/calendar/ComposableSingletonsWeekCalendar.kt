/*
 * Holds nine prebuilt composable lambdas that draw the default day cell, week header and
 * days-of-week row for three week calendar setups. There is one triple each for
 * DynamicSelectionState days, EmptySelectionState days and days of any selection type. Each lambda
 * is created once as a field, so callers get the same instance every time rather than a new lambda
 * per composition. The day and header lambdas fold whether their argument changed into a dirty
 * mask, then either skip to the group end or call DefaultDay or DefaultWeekHeader. The
 * days-of-week lambdas have no skip check and always draw.
 */
package `in`.lanvitia.compose.calendar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import `in`.lanvitia.compose.calendar.day.DayState
import `in`.lanvitia.compose.calendar.day.DefaultDay
import `in`.lanvitia.compose.calendar.header.DefaultWeekHeader
import `in`.lanvitia.compose.calendar.header.WeekState
import `in`.lanvitia.compose.calendar.selection.DynamicSelectionState
import `in`.lanvitia.compose.calendar.selection.EmptySelectionState
import `in`.lanvitia.compose.calendar.week.DefaultDaysOfWeekHeader
import java.time.DayOfWeek

// Default day, week header and days-of-week slots shared by the week calendars.
// Each lambda skips recomposition when its argument is unchanged (bits 0x70 of the
// changed mask) and the composer allows skipping.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$WeekCalendarKt` {

    /**
     * Day slot for calendars whose days carry a DynamicSelectionState; the first argument is the
     * lambda's group key, and the body never reads the BoxScope.
     */
    internal val lambda_1 = composableLambdaInstance(
        353487297,
        false
    ) { scope: BoxScope,
        day: DayState<DynamicSelectionState>,
        composer: Composer,
        changed: Int ->
        var dirty = changed
        // When the caller left the day's 0x70 bits at zero, the composer compares the day with the
        // value it saw last time: 32 marks it as changed and 16 as the same. A caller that already
        // knows the answer avoids this comparison.
        if (changed and 0x70 == 0) {
            dirty = dirty or
                if (
                    composer
                        .changed(
                            day
                        )
                ) {
                    32
                } else {
                    16
                }
        }
        // Skipping needs exactly the bits of 144 among those of 0x2D1. For example, with changed =
        // 0 and an unchanged day, dirty is 16, and 16 and 0x2D1 = 16, not 144, so the day is still
        // drawn. Only a caller that also set the 128 bit lets an unchanged day be skipped.
        if (dirty and 0x2D1 != 144 || !composer.skipping) {
            // dirty shr 3 and 14 moves the day's bits down into the 0xE field of the mask passed
            // on. For example, 32 shr 3 = 4 and 4 and 14 = 4, while 16 gives 2.
            (@Composable { DefaultDay(day) } as (Composer, Int) -> Unit)(composer, dirty shr 3 and 14)
        } else {
            // Skipping leaves the day content emitted earlier in place instead of recomposing it.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Week header slot paired with lambda_1; it reads only the WeekState and ignores the
     * ColumnScope.
     */
    internal val lambda_2 = composableLambdaInstance(
        1640955492,
        false
    ) { scope: ColumnScope,
        state: WeekState,
        composer: Composer,
        changed: Int ->
        var dirty = changed
        if (changed and 0x70 == 0) {
            dirty = dirty or
                if (
                    composer
                        .changed(
                            state
                        )
                ) {
                    32
                } else {
                    16
                }
        }
        if (dirty and 0x2D1 != 144 || !composer.skipping) {
            // Tracing runs only while a trace is being recorded, and the lambda's own key tags the
            // event; every start is matched by traceEventEnd below.
            if (isTraceInProgress()) {
                // The dirty mask, not the raw changed value, goes into the trace, so the event
                // shows the result of the comparison above.
                traceEventStart(
                    1640955492,
                    dirty,
                    -1,
                    "in.lanvitia.compose.calendar.ComposableSingletons\$WeekCalendarKt.lambda-2.<anonymous> (WeekCalendar.kt:81)"
                )
            }
            // The state's bits are moved into the 0xE field of the mask passed on, as for the day
            // slots.
            (@Composable { DefaultWeekHeader(state) } as (Composer, Int) -> Unit)(composer, dirty shr 3 and 14)
            // Ending here, after DefaultWeekHeader returns, keeps the trace section around exactly
            // the header's work.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Days-of-week row for the same calendar. With no dirty check, this body runs on every call
     * and hands the fixed mask 8 to DefaultDaysOfWeekHeader whatever changed holds.
     */
    internal val lambda_3 = composableLambdaInstance(
        910173766,
        false
    ) { scope: BoxScope,
        state: List<DayOfWeek>,
        composer: Composer,
        changed: Int ->
        if (isTraceInProgress()) {
            traceEventStart(
                910173766,
                changed,
                -1,
                "in.lanvitia.compose.calendar.ComposableSingletons\$WeekCalendarKt.lambda-3.<anonymous> (WeekCalendar.kt:83)"
            )
        }
        (@Composable { DefaultDaysOfWeekHeader(state) } as (Composer, Int) -> Unit)(composer, 8)
        // This end call mirrors the start above, so trace sections stay balanced even though the
        // body is never skipped.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Day slot for calendars with EmptySelectionState days; apart from its key and the trace it
     * records, it works like lambda_1.
     */
    internal val lambda_4 = composableLambdaInstance(
        -1078887847,
        false
    ) { scope: BoxScope,
        day: DayState<EmptySelectionState>,
        composer: Composer,
        changed: Int ->
        var dirty = changed
        if (changed and 0x70 == 0) {
            dirty = dirty or
                if (
                    composer
                        .changed(
                            day
                        )
                ) {
                    32
                } else {
                    16
                }
        }
        // The same skip rule applies: the day is left alone only when the bits of dirty under
        // 0x2D1 equal 144 and the composer is skipping.
        if (dirty and 0x2D1 != 144 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1078887847,
                    dirty,
                    -1,
                    "in.lanvitia.compose.calendar.ComposableSingletons\$WeekCalendarKt.lambda-4.<anonymous> (WeekCalendar.kt:126)"
                )
            }
            (@Composable { DefaultDay(day) } as (Composer, Int) -> Unit)(composer, dirty shr 3 and 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Week header slot of the EmptySelectionState triple, handled the same way as lambda_2.
     */
    internal val lambda_5 = composableLambdaInstance(
        2117105788,
        false
    ) { scope: ColumnScope,
        state: WeekState,
        composer: Composer,
        changed: Int ->
        var dirty = changed
        if (changed and 0x70 == 0) {
            dirty = dirty or
                if (
                    composer
                        .changed(
                            state
                        )
                ) {
                    32
                } else {
                    16
                }
        }
        if (dirty and 0x2D1 != 144 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2117105788,
                    dirty,
                    -1,
                    "in.lanvitia.compose.calendar.ComposableSingletons\$WeekCalendarKt.lambda-5.<anonymous> (WeekCalendar.kt:128)"
                )
            }
            (@Composable { DefaultWeekHeader(state) } as (Composer, Int) -> Unit)(composer, dirty shr 3 and 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Days-of-week row of the EmptySelectionState triple; like lambda_3, it always draws and
     * passes mask 8.
     */
    internal val lambda_6 = composableLambdaInstance(
        -425402018,
        false
    ) { scope: BoxScope,
        state: List<DayOfWeek>,
        composer: Composer,
        changed: Int ->
        if (isTraceInProgress()) {
            traceEventStart(
                -425402018,
                changed,
                -1,
                "in.lanvitia.compose.calendar.ComposableSingletons\$WeekCalendarKt.lambda-6.<anonymous> (WeekCalendar.kt:130)"
            )
        }
        (@Composable { DefaultDaysOfWeekHeader(state) } as (Composer, Int) -> Unit)(composer, 8)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Day slot typed DayState<*>, so it accepts days of any selection state.
     */
    internal val lambda_7 = composableLambdaInstance(
        -255713327,
        false
    ) { scope: BoxScope,
        day: DayState<*>,
        composer: Composer,
        changed: Int ->
        var dirty = changed
        // The star projection does not affect change detection: composer.changed compares the day
        // object itself, setting 32 or 16 as in the other day slots.
        if (changed and 0x70 == 0) {
            dirty = dirty or
                if (
                    composer
                        .changed(
                            day
                        )
                ) {
                    32
                } else {
                    16
                }
        }
        // When the composer is not skipping, for instance on first composition, the body runs even
        // if dirty and 0x2D1 equals 144.
        if (dirty and 0x2D1 != 144 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -255713327,
                    dirty,
                    -1,
                    "in.lanvitia.compose.calendar.ComposableSingletons\$WeekCalendarKt.lambda-7.<anonymous> (WeekCalendar.kt:168)"
                )
            }
            (@Composable { DefaultDay(day) } as (Composer, Int) -> Unit)(composer, dirty shr 3 and 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Week header slot for the star-projected triple, with the same change check and trace
     * bracketing as lambda_2 and lambda_5.
     */
    internal val lambda_8 = composableLambdaInstance(
        -1051249612,
        false
    ) { scope: ColumnScope,
        state: WeekState,
        composer: Composer,
        changed: Int ->
        var dirty = changed
        if (changed and 0x70 == 0) {
            dirty = dirty or
                if (
                    composer
                        .changed(
                            state
                        )
                ) {
                    32
                } else {
                    16
                }
        }
        if (dirty and 0x2D1 != 144 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1051249612,
                    dirty,
                    -1,
                    "in.lanvitia.compose.calendar.ComposableSingletons\$WeekCalendarKt.lambda-8.<anonymous> (WeekCalendar.kt:170)"
                )
            }
            (@Composable { DefaultWeekHeader(state) } as (Composer, Int) -> Unit)(composer, dirty shr 3 and 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Last days-of-week row. Its key and trace name differ from those of lambda_3 and lambda_6,
     * which lets each row show up separately in a trace; the body is otherwise identical.
     */
    internal val lambda_9 = composableLambdaInstance(
        268201622,
        false
    ) { scope: BoxScope,
        state: List<DayOfWeek>,
        composer: Composer,
        changed: Int ->
        if (isTraceInProgress()) {
            traceEventStart(
                268201622,
                changed,
                -1,
                "in.lanvitia.compose.calendar.ComposableSingletons\$WeekCalendarKt.lambda-9.<anonymous> (WeekCalendar.kt:172)"
            )
        }
        (@Composable { DefaultDaysOfWeekHeader(state) } as (Composer, Int) -> Unit)(composer, 8)
        // Runs after DefaultDaysOfWeekHeader returns, closing the section opened above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
