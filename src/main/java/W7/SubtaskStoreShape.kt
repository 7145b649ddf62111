package W7

import app.core.StateHolder
import app.datetime.TimeFormatter
import app.notifications.flow.EventBus
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The graph's `W7.c_2(clock, repository, dispatcher)` (ServiceFactory case 9): the task source's
 * subtask merger (TaskDataSource's `tertiary`), R8-merged into [StateHolder].
 */
fun c_2(clock: TimeFormatter, repository: EventBus, dispatcher: CoroutineDispatcher): StateHolder =
    StateHolder(clock, repository, dispatcher)
