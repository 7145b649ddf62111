package app.jobs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.content.TaskTextFieldLambda
import app.wheelpicker.PickerInterval
import org.joda.time.LocalTime

/**
 * The editor time section's panel of a timed task (AnimatedContentRenderer ordinal 2), written from its one call
 * (which hands a Composer in): the day, the start on the tree's wheels (app.flow2.TimeWheelPicker: the hour with its
 * day offset, the minute; the pick goes to [onStart] as (time, day offset), the tree's ActionHandler2 kind 0), the
 * span (the tree's interval card, TaskTextFieldLambda kind 1, over the option starting at [start]) and the length, and the length's opener [onOpen] (the tree's LaunchAction kind 2: the focus cleared, the list's
 * length-picker flag raised; the editor screen shows the tree's length sheet while it stands). [end] is not drawn.
 */
object TimeRangeSection {
    fun render(
        modifier: Modifier?,
        options: List<PickerInterval>,
        start: Pair<Int, LocalTime>,
        end: Pair<Int, LocalTime>,
        dateLabel: String,
        timeLabel: String,
        durationLabel: String,
        color: Long,
        textColor: Long,
        onStart: (Any?, Any?) -> Unit,
        onOpen: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = app.ui.content.invokeComposable(composer, changed) {
        Column(modifier ?: Modifier) {
            Text(dateLabel, color = Color(textColor.toULong()))
            Text("Start time", color = Color(color.toULong()))
            app.flow2.TimeWheelPicker(Modifier, selectedTime = start) { (offset, time) -> onStart(time, offset) }
            // the span: the tree's card of an interval (TaskTextFieldLambda kind 1) over the option that starts at [start]
            val span = options.firstOrNull { it.startOffset == start.first && it.startTime == start.second }
            if (span != null) {
                val interval = remember(span) { mutableStateOf(span) }
                OutlinedCard { TaskTextFieldLambda(textColor, interval, 1).invoke(this, currentComposer, 0) }
                Text(durationLabel, color = Color(textColor.toULong()))
            } else {
                Text("$timeLabel ($durationLabel)", color = Color(textColor.toULong()))
            }
            TextButton(onClick = onOpen) { Text("Custom length") }
        }
    }
}
