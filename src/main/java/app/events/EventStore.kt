package app.events

import app.notifications.flow.EventBus
import kotlinx.coroutines.CoroutineDispatcher
import planner.task.TaskEvent
import sync.model.EventDto

/**
 * The task source's calendar-event store (TaskDataSource's `eventStore.save(events, taskId)`),
 * which the DI graph builds as `y3.d_2(repository, dispatcher)`. Written from its caller: a server
 * row's events replace the task's stored ones; the task source stores them with the task.
 */
class EventStore(
    private val repository: EventBus,
    @Suppress("unused") private val dispatcher: CoroutineDispatcher,
) {
    suspend fun save(events: List<EventDto>, taskId: String): List<TaskEvent> {
        repository.deleteEvents(taskId)
        return events.map { TaskEvent(it.id, taskId, it.device, it.source) }
    }
}
