package app.tasks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.text4.ContentMapper.resolveText
import app.timeline.TimelineTaskViewEntity

/**
 * A timeline task as an item of a lazy list (app.ai.suggestions.LazyItemContent's other kind shows one per
 * task; no file holds it, and nothing in the tree builds that kind): its time label over its title; a tap,
 * while [enabled], hands the task to [onClick].
 */
object TaskItems {
    @JvmStatic
    @Composable
    fun TaskItem(enabled: Boolean, task: TimelineTaskViewEntity, onClick: (TimelineTaskViewEntity) -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(enabled) { onClick(task) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(task.buildLabel(), style = MaterialTheme.typography.labelMedium)
            Text(task.title.resolveText(), style = MaterialTheme.typography.bodyLarge)
        }
    }
}
