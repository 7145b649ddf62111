package app.planner

import app.notifications.flow.EventBus
import app.notifications.flow.*
import app.timeline.TimelineTaskViewEntity

/**
 * Updates a task's completion; for a recurring task the change applies to [day].
 */
internal suspend fun syncDay(repository: EventBus, task: TimelineTaskViewEntity, day: String) {
        // A non-recurring task ignores day.
        if (task.isRecurring) repository.toggleRecurringTask(task, day) else repository.toggleTask(task)
    }
