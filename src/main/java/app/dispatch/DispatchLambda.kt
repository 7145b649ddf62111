package app.dispatch

import app.notifications.flow.EventBus
import app.planner.syncTask
import app.timeline.SubtaskViewEntity
import app.timeline.TimelineTaskViewEntity
import kotlinx.coroutines.runBlocking

/**
 * The task widget's subtask toggle (app.inbox.PaywallContentLambda variant 1 remembers
 * `DispatchLambda(eventBus, 3)` and hands it to the widget's list, `AppScreensKt.ListSection`). An R8
 * lambda group in no file; written from that caller: kind 3 runs the tree's app.planner `syncTask`
 * (a subtask done or not done on the day), as app.planner.TaskDaySelector runs `syncDay` for a task.
 */
class DispatchLambda(
    private val repository: EventBus,
    private val kind: Int,
) : Function3<TimelineTaskViewEntity, SubtaskViewEntity, String, Unit> {
    override fun invoke(task: TimelineTaskViewEntity, subtask: SubtaskViewEntity, day: String) {
        // runBlocking blocks the calling thread until the toggle finishes, as TaskDaySelector's do.
        runBlocking { syncTask(repository, task, subtask, day) }
    }
}
