package W7

import app.datetime.TimeFormatter
import app.notifications.flow.EventBus
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The graph's `W7.c_2(clock, repository, dispatcher)` (ServiceFactory case 9): the task source's
 * subtask store (TaskDataSource's `tertiary`), which saves through the task repository; here the
 * repository itself, whose saveSubtask the engine's TaskTable calls.
 */
fun c_2(
    @Suppress("UNUSED_PARAMETER") clock: TimeFormatter,
    repository: EventBus,
    @Suppress("UNUSED_PARAMETER") dispatcher: CoroutineDispatcher,
): EventBus = repository
