package app.ui.content

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flow.InboxTaskDetailsAndActions
import runtime.call

/**
 * An R8 group of a task sheet's rows (the tree builds it with other kinds elsewhere, in files still out). Written
 * here, as no body stands in the tree: kind 5, the inbox task sheet's row under its header (app.flow.LazyColumnContent
 * kind 0's `SectionBody(details, 5)`): the task's length and, when it has one, its note.
 */
class SectionBody(
    private val state: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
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
