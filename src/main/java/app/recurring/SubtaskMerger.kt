package app.recurring

import app.datetime.TimeFormatter
import app.notifications.flow.EventBus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.joda.time.DateTimeZone
import planner.task.Subtask
import sync.model.SubtaskDto

/**
 * The task source's subtask merger (TaskDataSource's `remote.tertiary(taskId, subtasks)`), which
 * the DI graph builds as `W7.c_2(clock, repository, dispatcher)` (R8 merged it with the
 * notifications' app.core.StateHolder). Written from its caller: a server row's subtasks become the
 * task's, in the row's order, keeping a stored subtask's creation time; the stored subtasks the
 * row no longer holds are deleted. The task source stores the rest with the task.
 */
class SubtaskMerger(
    private val clock: TimeFormatter,
    private val repository: EventBus,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun tertiary(taskId: String, subtasks: List<SubtaskDto>): List<Subtask> {
        val stored = repository.getTask(taskId)?.subtasks.orEmpty()
        val kept = subtasks.map { it.id }.toSet()
        stored.filter { it.id !in kept }.forEach { repository.deleteSubtask(it.id) }
        val now = clock.now(DateTimeZone.UTC)
        return withContext(dispatcher) {
            subtasks.mapIndexed { index, dto ->
                val old = stored.firstOrNull { it.id == dto.id }
                Subtask(dto.id, taskId, dto.title, index, old?.createdAt ?: now, dto.completedAt, now)
            }
        }
    }
}
