package app.ui.content

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flow.InboxTaskDetailsAndActions
import app.timeline.TaskDetailsAndActions
import app.timeline.TimezoneBundle
import runtime.call

/**
 * An R8 group of a task sheet's rows (the tree builds it with other kinds elsewhere, in files still out). Written
 * here, as no body stands in the tree: kind 5, the inbox task sheet's row under its header (app.flow.LazyColumnContent
 * kind 0's `SectionBody(details, 5)`): the task's length and, when it has one, its note; and the timeline task
 * sheet's rows (LazyColumnContent's other kind): kind 20 `SectionBody(timezoneBundle, 20)`, the task's time zone (a
 * task fixed to a zone), and kind 21 `SectionBody(details, 21)`, its note.
 */
class SectionBody(
    private val state: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind == 20) {
            val zone = state as TimezoneBundle
            (composer as Composer).call {
                Text("${zone.timezoneId} (${zone.label})", Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
            }
            return Unit
        }
        if (kind == 21) {
            val note = (state as TaskDetailsAndActions).task.note
            (composer as Composer).call { Text(note, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium) }
            return Unit
        }
        val task = (state as InboxTaskDetailsAndActions).task
        (composer as Composer).call {
            Text(task.formatDuration, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
            if (task.note.isNotBlank()) {
                Text(task.note, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
            }
        }
        return Unit
    }
}
