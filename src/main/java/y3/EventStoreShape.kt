package y3

import app.notifications.flow.EventBus
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The graph's `y3.d_2(repository, dispatcher)` (ServiceFactory case 9): the task source's calendar
 * event store (TaskDataSource's `eventStore.save(events, taskId)`), which saves through the task
 * repository; here the repository itself, whose saveEvent the engine's TaskTable calls.
 */
fun d_2(repository: EventBus, @Suppress("UNUSED_PARAMETER") dispatcher: CoroutineDispatcher): EventBus = repository
