/*
 * Wraps task-completion toggling as a two-argument callback for widget UI, blocking the calling
 * thread until the EventBus update returns.
 */
package app.planner

import app.notifications.flow.EventBus
import app.notifications.flow.*
import app.timeline.TimelineTaskViewEntity
import kotlinx.coroutines.runBlocking

internal class TaskDaySelector(
    private val repository: EventBus,
    private val kind: Int,
) : Function2<TimelineTaskViewEntity, String, Unit> {
    override fun invoke(task: TimelineTaskViewEntity, day: String) {
        // Both branches make the same recurring-or-single choice, kind 0 through syncDay and the
        // others inline, so kind does not change the outcome.
        when (kind) {
            0 -> runBlocking {
                val repo = repository

                syncDay(repo, task, day)
            }

            else -> runBlocking {
                val repo = repository

                if (task.isRecurring) repo.toggleRecurringTask(task, day) else repo.toggleTask(task)
            }
        }
    }
}
