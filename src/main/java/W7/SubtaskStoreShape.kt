package W7

import app.datetime.TimeFormatter
import app.notifications.flow.EventBus
import app.recurring.SubtaskMerger
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The graph's `W7.c_2(clock, repository, dispatcher)` (ServiceFactory case 9): the task source's
 * subtask merger (TaskDataSource's `tertiary`).
 */
fun c_2(clock: TimeFormatter, repository: EventBus, dispatcher: CoroutineDispatcher): SubtaskMerger =
    SubtaskMerger(clock, repository, dispatcher)
