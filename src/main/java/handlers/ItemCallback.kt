package handlers

import androidx.lifecycle.viewModelScope
import app.timeline.SubtaskViewEntity
import app.timeline.TimelineTaskViewEntity
import app.timeline.TimelineViewModel
import kotlinx.coroutines.launch

/**
 * The task sheet's subtask checkbox (R8's lambda group, kind 7; written from its callers): sets the
 * subtask's completion through the view model. [task] is the sheet's task.
 */
class ItemCallback(val kind: Int, val viewModel: TimelineViewModel, val task: TimelineTaskViewEntity) :
    (SubtaskViewEntity, Boolean) -> Unit {
    override fun invoke(subtask: SubtaskViewEntity, isCompleted: Boolean) {
        viewModel.viewModelScope.launch { viewModel.setSubtaskCompleted(subtask, isCompleted) }
    }
}
