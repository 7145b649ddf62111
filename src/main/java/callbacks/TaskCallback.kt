package callbacks

import androidx.lifecycle.viewModelScope
import app.timeline.HiddenSheet
import app.timeline.TimelineTaskViewEntity
import app.timeline.TimelineViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The task sheet's hide action (R8's lambda group, kind 15: the timeline hides the task; written
 * from its callers): the sheet closes and the task is flagged through markTaskSyncDeleted, the
 * view model's only member that takes a task off the timeline without a delete answer.
 */
class TaskCallback(val kind: Int, val viewModel: TimelineViewModel, val task: TimelineTaskViewEntity) : () -> Unit {
    override fun invoke() {
        viewModel.uiStateFlow.update { HiddenSheet }
        viewModel.viewModelScope.launch { viewModel.markTaskSyncDeleted(task) }
    }
}
