/*
 * Checks or unchecks a subtask in three steps. It dispatches the change, redisplays the task
 * details with new timestamps, then emits the matching task state.
 */
package app.timeline

import app.task.TaskState
import org.joda.time.DateTimeZone

suspend fun HomeViewModel.updateTaskCompletion(
        entity: TimelineTaskViewEntity,
        task: SubtaskViewEntity,
        isChecked: Boolean,
) {
    // A UTC completion time is set only when checking; unchecking clears it to null.
    val completedAt = if (isChecked) {
        dateTimeProvider.now(DateTimeZone.UTC)
    } else {
        null
    }
    dispatch(CompleteAction(task, isChecked))

    // This is read separately from completedAt, so the two times can differ slightly.
    val modifiedAt = dateTimeProvider.now(DateTimeZone.UTC)
    val updatedTaskItem = SubtaskViewEntity.withTimes(
        subtask = task,
        completedAt = completedAt,
        modifiedAt = modifiedAt,
    )
    // Swaps the old subtask for the updated copy in the entity's list before the details are shown
    // again.
    showTaskDetails(entity.copy(subtasks = entity.subtasks.replace(task, updatedTaskItem)))

    loadingState.emit(
        if (isChecked) {
            TaskState.COMPLETED
        } else {
            TaskState.UNCOMPLETED
        }
    )
}
