package dispatching

import app.alerts.AlertRepository
import app.alerts.findMatchingEvent
import kotlinx.coroutines.CoroutineDispatcher
import planner.task.Task

/**
 * The schedule grouper's helper (the R8-merged `y3.j_2` built with the recurrence helper and a
 * dispatcher, `y3.j_2(c7.b_2(D, 0), D)` in ServiceFactory case 14 and AppComponent2, and
 * SwitchingProvider case 20's `DispatchingExecutor(AlertRepository(D, 0), D)` for the timeline): the
 * dispatcher grouping runs on, and the task a day shows (the tree's findMatchingEvent, moved out of
 * the R8 merge app/report/DispatchingExecutor.kt into app/report/PlannerTaskMapper.kt).
 */
class DispatchingExecutor(
    @JvmField val recurrence: AlertRepository,
    @JvmField val coroutineDispatcher: CoroutineDispatcher,
) {
    /** The helper on [coroutineDispatcher] with a recurrence helper on the same dispatcher. */
    constructor(coroutineDispatcher: CoroutineDispatcher) : this(AlertRepository(coroutineDispatcher, 0), coroutineDispatcher)

    companion object {
        /**
         * [task] as it stands on [date], or null when it is not on that day: a one-off task on its
         * own day, a recurring series on each day the recurrence helper matches
         * (app.report.DispatchingExecutor.findMatchingEvent, through AlertRepository.findMatchingEvent).
         */
        @JvmStatic
        suspend fun resolve(executor: DispatchingExecutor, task: Task, date: String): Task? =
            executor.recurrence.findMatchingEvent(task, date)
    }
}
