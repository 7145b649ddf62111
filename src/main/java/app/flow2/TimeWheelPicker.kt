/*
 * Offers hour and minute wheels for picking a start time. Each hour option pairs a day offset with
 * a time, and the minute wheel runs 0 to 59. WheelPicker keeps its list state in step with
 * selectedIndex and reports the index where scrolling stops. TimeWheelPicker builds the options
 * and labels, finds the indices for selectedTime, and turns a picked index back into a pair: an
 * hour pick keeps the selected minute, and a minute pick keeps the selected day offset. An AM/PM
 * label is added only outside 24-hour format.
 */
package app.flow2

import android.text.format.DateFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.time.hourlyTimeOptions
import app.ui.NumberWheelPicker
import app.ui.SnapWheelColumn
import app.wheelpicker.WheelPickerItemContent
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import org.joda.time.LocalTime

/*
 * The tree's wheel picker and the editor's start-time wheels (hours from the day before's noon to the
 * day after's, each with its day offset, and minutes), moved as they stand out of the ComposeHelpersKt
 * merge (app/flow2/ComposeHelpersKt.kt, out). The rows' offsets are the snapper library's layout info
 * (rememberLazyListSnapperLayoutInfo, app/flow2/SnapperLayoutInfo.kt).
 */

@OptIn(ExperimentalSnapperApi::class)
@Composable
fun <T> WheelPicker(
    modifier: Modifier,
    items: List<T>,
    labels: List<String>,
    selectedIndex: Int,
    height: Dp,
    onItemSelected: (Int) -> Unit,
) {
    // The list starts on selectedIndex, and the effect scrolls back to it whenever selectedIndex
    // changes.
    val lazyListState = rememberLazyListState(initialFirstVisibleItemIndex = selectedIndex)
    val layoutInfo = rememberLazyListSnapperLayoutInfo(lazyListState)
    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(selectedIndex) {
        lazyListState.scrollToItem(selectedIndex)
    }
    Column(
        modifier = modifier.height(height).fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier) {
            // Only items.size is used from items. Each cell is height by height.
            SnapWheelColumn(
                startIndex = selectedIndex,
                count = items.size,
                size = DpSize(height, height),
                lazyListState = lazyListState,
                layoutInfo = layoutInfo,
                onScrollFinished = { index -> onItemSelected(index) },
            ) { index ->
                WheelPickerItemContent(index, labels, lazyListState, layoutInfo, coroutineScope, onItemSelected)
            }
        }
    }
}

@Composable
fun TimeWheelPicker(
    modifier: Modifier,
    startTime: Pair<Int, LocalTime> = Pair(-1, LocalTime(12, 0)),
    endTime: Pair<Int, LocalTime> = Pair(1, LocalTime(11, 59)),
    selectedTime: Pair<Int, LocalTime>,
    onTimeSelected: (Pair<Int, LocalTime>) -> Unit,
) {
    val height = 200.dp
    // This is read from the platform setting, so the labels follow the device's clock format.
    val is24HourFormat = DateFormat.is24HourFormat(LocalContext.current)
    // Each option pairs a day offset with a time of day.
    val hourOptions = hourlyTimeOptions(60, startTime, endTime)
    val minutes = (0..59).toList()
    // indexOfFirst gives -1 when there is no match, and coerceIn turns that into 0. An empty
    // option list would make coerceIn throw, because its maximum would be below 0.
    val hourIndex = hourOptions.indexOfFirst {
        it.first == selectedTime.first && it.second.hourOfDay == selectedTime.second.hourOfDay
    }.coerceIn(0, hourOptions.size - 1)
    // The list holds 0 to 59, so this index always equals the selected minute.
    val minuteIndex = minutes.indexOfFirst {
        it == selectedTime.second.minuteOfHour
    }.coerceIn(0, minutes.size - 1)
    // A day offset below 0 gets one suffix, above 0 another, and 0 gets none. For example, offset
    // -1 at 13:00 gives "13" with the first suffix.
    val hourLabels = if (is24HourFormat) {
        hourOptions.map { (dayOffset, time) ->
            val suffix = if (dayOffset < 0) "\u207b\u00b9" else if (dayOffset > 0) "\u207a\u00b9" else ""
            String.format("%02d", time.hourOfDay) + suffix
        }
    } else {
        hourOptions.map { (dayOffset, time) ->
            val hourOfDay = time.hourOfDay
            // In 12-hour format, 0 becomes 12, 1 to 12 stay as they are, and 13 to 23 drop by 12,
            // so 15:00 shows "03" and 00:00 shows "12".
            val hour = if (hourOfDay == 0) {
                12
            } else if (hourOfDay in 1..12) {
                time.hourOfDay
            } else {
                time.hourOfDay - 12
            }
            val suffix = if (dayOffset < 0) "\u207b\u00b9" else if (dayOffset > 0) "\u207a\u00b9" else ""
            String.format("%02d", hour) + suffix
        }
    }
    val minuteLabels = minutes.map { String.format("%02d", it) }

    Box(modifier = modifier.fillMaxWidth().height(height)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Picking an hour keeps the current minute, for example index for (1, 02:00) with
            // selected minute 45 gives (1, 02:45).
            WheelPicker(
                modifier = Modifier.weight(1f),
                items = hourOptions,
                labels = hourLabels,
                selectedIndex = hourIndex,
                height = height,
                onItemSelected = { index ->
                    val (dayOffset, time) = hourOptions[index]
                    onTimeSelected(Pair(dayOffset, time.withMinuteOfHour(selectedTime.second.minuteOfHour)))
                },
            )
            // Picking a minute keeps the selected day offset and hour.
            NumberWheelPicker(
                Modifier.weight(1f),
                minutes,
                minuteLabels,
                minuteIndex,
                height,
                { index ->
                    onTimeSelected(Pair(selectedTime.first, selectedTime.second.withMinuteOfHour(minutes[index])))
                },
            )
            if (!is24HourFormat) {
                // One label for the whole picker, taken from selectedTime; noon and later show PM.
                val amPm = if (selectedTime.second >= LocalTime(12, 0)) "PM" else "AM"
                Row(
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = amPm,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
        }
    }
}
