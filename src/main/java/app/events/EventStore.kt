package app.events

import app.notifications.flow.EventBus
import app.recurring.TaskEventsLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import planner.task.TaskEvent
import sync.model.EventDto

/**
 * The task source's calendar-event store (TaskDataSource's `eventStore.save(events, taskId)`),
 * which the DI graph builds as `y3.d_2(repository, dispatcher)`; TaskEventsLoader names it
 * [EventsOwner]. Its body is the tree's [TaskEventsLoader].
 */
class EventStore(
    val database: EventBus,
    private val dispatcher: CoroutineDispatcher,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun save(events: List<EventDto>, taskId: String): List<TaskEvent> =
        withContext(dispatcher) { TaskEventsLoader(this@EventStore, taskId, events).load() } as List<TaskEvent>
}

/** TaskEventsLoader's name of the event store. */
typealias EventsOwner = EventStore
