/*
 * Builds one Material screen. The platform bars take their colours from the theme. Below them, a
 * column holds a selectable week calendar, a month header over its own remembered MonthState, a
 * line showing the last QR code read, and the scanner filling the height that is left. Scan
 * results flow into the lastRead state, which recomposes that line.
 */
package `in`.lanvitia.compose.example

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import `in`.lanvitia.compose.calendar.SelectableWeekCalendar
import `in`.lanvitia.compose.calendar.header.DefaultMonthHeader
import `in`.lanvitia.compose.calendar.header.MonthState
import `in`.lanvitia.compose.camera.qr.QRCodeScanner
import `in`.lanvitia.compose.util.rememberPlatformColors
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/** The library's composables, once each: a week calendar, the month header, the QR code scanner. */
class ExampleActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                // Called inside MaterialTheme, so colorScheme resolves to this theme's colours.
                rememberPlatformColors(top = MaterialTheme.colorScheme.primary, bottom = MaterialTheme.colorScheme.tertiary)
                Surface(Modifier.fillMaxSize()) {
                    Column {
                        // Uses every default: a remembered week from today, with the locale's
                        // first day, in Single selection mode.
                        SelectableWeekCalendar()
                        // remember keeps one MonthState across recompositions, so the month the
                        // header's arrows move is not reset.
                        DefaultMonthHeader(remember { MonthState(Clock.System.todayIn(TimeZone.currentSystemDefault())) })
                        // Remembered at this position in the Column. Assigning it from onResult
                        // recomposes the Text below.
                        var lastRead by remember { mutableStateOf("nothing yet") }
                        Text("Last QR code read: $lastRead", Modifier.padding(8.dp))
                        QRCodeScanner(
                            onResult = { lastRead = it },
                            modifier = Modifier.fillMaxWidth().weight(1f).padding(8.dp)
                                .border(2.dp, MaterialTheme.colorScheme.primary),
                        )
                    }
                }
            }
        }
    }
}
