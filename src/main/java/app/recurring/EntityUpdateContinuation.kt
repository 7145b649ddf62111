/*
 * Suspend function object that copies the DTO's title and notes onto the subtask record, writes
 * that copy through the state holder's data source, and returns it.
 */
package app.recurring

import app.core.StateHolder
import planner.task.SubtaskRecord
import sync.model.SubtaskDto
import kotlinx.coroutines.CoroutineScope

class EntityUpdateContinuation(
    private val record: SubtaskRecord,
    private val entity: SubtaskDto,
    private val input: StateHolder
) : suspend (CoroutineScope) -> SubtaskRecord {
    override suspend fun invoke(scope: CoroutineScope): SubtaskRecord {
        val updated = record.copy(title = entity.title, notes = entity.notes)
        input.dataSource.updateTaskRecord(updated)
        return updated
    }
}
