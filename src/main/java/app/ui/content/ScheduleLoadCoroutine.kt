/*
 * Runs one EditorViewModel step for the selected day. It saves a dirty task when loadPendingAiTask
 * is the string "true", otherwise saves the recurring task for a usable taskId, otherwise loads
 * recent tasks.
 */
package app.ui.content

import kotlinx.coroutines.CoroutineScope

class ScheduleLoadCoroutine(private val screen: EditorViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when {
            screen.loadPendingAiTask == "true" -> {
                screen.saveTaskIfDirty(screen.selectedDay)
            }
            // A taskId that is null, blank or the literal "null" counts as unusable.
            screen.taskId != null && screen.taskId?.isBlank() != true && screen.taskId != "null" -> {
                screen.saveRecurringTask(screen.taskId!!, screen.selectedDay)
            }
            else -> {
                screen.loadRecentTasks(screen.selectedDay)
            }
        }
    }
}
