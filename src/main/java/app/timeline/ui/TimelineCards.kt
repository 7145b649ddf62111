package app.timeline.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.text4.ContentMapper.resolveText
import app.timeline.TimelineTaskViewEntity

/**
 * The holder of the timeline's task row that app.compose.lambdas.FlagLambda's default kind restarts. No file holds its
 * body and nothing else calls it: written from the restart alone.
 */
object TimelineCards {
    /** The [task]'s title as a line, a tap handing the task to [onClick] while [enabled]. */
    @JvmStatic
    @Composable
    fun TimelineTaskRow(enabled: Boolean, task: TimelineTaskViewEntity, onClick: (Any?) -> Unit) {
        Text(task.title.resolveText(), Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick(task) }.padding(12.dp))
    }
}
