package dispatching

import kotlinx.coroutines.CoroutineDispatcher
import planner.task.Task

/**
 * The schedule grouper's helper (the R8-merged `y3.j_2` built with a dispatcher, ServiceFactory case
 * 14; its fuller copy stands in app/report/DispatchingExecutor.kt, an R8 merge that cannot
 * compile): the dispatcher grouping runs on, and the task a day shows.
 */
class DispatchingExecutor(@JvmField val coroutineDispatcher: CoroutineDispatcher) {
    companion object {
        /**
         * [task] as it stands on [date], or null when it is not on that day. Only one-off tasks come
         * here (the planner's schedule query reads the tasks table); a recurring series is matched by
         * the recurrence code, which comes with the timeline.
         */
        @JvmStatic
        fun resolve(executor: DispatchingExecutor, task: Task, date: String): Task? =
            if (!task.isRecurring() && task.day == date) task else null
    }
}
