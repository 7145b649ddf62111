package app.planner

import app.notifications.flow.EventBus
import app.notifications.flow.*
import app.timeline.SubtaskViewEntity
import app.timeline.TimelineTaskViewEntity

/**
 * Updates a subtask's completion; for a recurring parent task the change applies to [day].
 */
internal suspend fun syncTask(repository: EventBus, task: TimelineTaskViewEntity, subtask: SubtaskViewEntity, day: String) {
        when {
            // Recurring tasks record completion per day, so the day is passed along.
            task.isRecurring -> repository.toggleRecurringSubtask(task, subtask, day)

            else -> repository.toggleSubtask(subtask)
        }
    }
