package handlers

import androidx.lifecycle.viewModelScope
import app.timeline.HomeViewModel
import app.timeline.SubtaskViewEntity
import app.timeline.TimelineTaskViewEntity
import app.timeline.TimelineViewModel
import app.timeline.updateTaskCompletion
import kotlinx.coroutines.launch

/**
 * The task sheet's subtask checkbox (R8's lambda group, kind 7; written from its callers): the
 * tree's TaskCompletionCoroutine (`updateTaskCompletion`) stores the subtask's completion and shows
 * the sheet again with it. [task] is the sheet's task.
 */
class ItemCallback(val kind: Int, val viewModel: TimelineViewModel, val task: TimelineTaskViewEntity) :
    (SubtaskViewEntity, Boolean) -> Unit {
    override fun invoke(subtask: SubtaskViewEntity, isCompleted: Boolean) {
        viewModel.viewModelScope.launch { HomeViewModel(viewModel).updateTaskCompletion(task, subtask, isCompleted) }
    }
}
