package y3

import app.events.EventStore
import app.notifications.flow.EventBus
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The graph's `y3.d_2(repository, dispatcher)` (ServiceFactory case 9): the task source's calendar
 * event store (TaskDataSource's `eventStore.save(events, taskId)`).
 */
fun d_2(repository: EventBus, dispatcher: CoroutineDispatcher): EventStore = EventStore(repository, dispatcher)
