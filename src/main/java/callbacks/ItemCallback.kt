package callbacks

import app.flow.InboxTaskDetailsAndActions
import app.timeline.SubtaskViewEntity
import app.timeline.TaskDetailsAndActions

/**
 * A subtask row's checkbox in the task sheets (app.flow.LazyItemContent; no file holds it, written
 * from that caller): kind 6 on the inbox's details, kind 27 on the timeline's sheet, each handing
 * the subtask and the new state to the details' completeSubtask.
 */
class ItemCallback(val kind: Int, val details: Any, val subtask: SubtaskViewEntity) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (kind == 6) {
            (details as InboxTaskDetailsAndActions).completeSubtask(subtask, checked)
        } else {
            (details as TaskDetailsAndActions).completeSubtask(subtask, checked)
        }
    }
}
