package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.joda.time.LocalTime

/**
 * The sleep-time step's picker, as the tree's showSleepTimeStep calls it; its body stands in no
 * file. Written plainly: the slots between [startHour] and [endHour], one row each; the bed time
 * ([start]) is marked in [startColor], the wake-up time ([end], [durationMinutes] later) in
 * [endColor]; a row's click picks its slot as the bed time.
 */
@Composable
fun SleepTimePicker(
    modifier: Modifier,
    timeRange: List<Pair<Int, LocalTime>>,
    start: Pair<Int, LocalTime>,
    end: Pair<Int, LocalTime>,
    startHour: Int,
    endHour: Int,
    durationMinutes: Int,
    startColor: Color,
    endColor: Color,
    onChange: (Int, LocalTime) -> Unit,
) {
    val slots = timeRange.filter { it.second.hourOfDay in startHour..endHour }
    LazyColumn(modifier) {
        items(slots) { slot ->
            // Times are matched to the minute: the schedule's defaults keep the clock's seconds.
            val mark = when (slot.second.toString("HH:mm")) {
                start.second.toString("HH:mm") -> startColor
                end.second.toString("HH:mm") -> endColor
                else -> Color.Transparent
            }
            Text(
                slot.second.toString("HH:mm"),
                Modifier.fillMaxWidth().background(mark).clickable { onChange(slot.first, slot.second) }.padding(12.dp),
            )
        }
    }
}
