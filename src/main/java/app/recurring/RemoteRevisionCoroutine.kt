/*
 * Copies a remote subtask's title and completedAt onto the local SubtaskRecord, saves the copy
 * through the adapter's repository and returns it. This returned copy becomes the result of
 * withContext in onItem.
 */
package app.recurring

import kotlinx.coroutines.CoroutineScope
import planner.task.SubtaskRecord
import sync.model.SubtaskDto

class RemoteRevisionCoroutine(
    val local: SubtaskRecord,
    val remote: SubtaskDto,
    val adapter: OccurrenceSyncAdapter,
) : suspend (CoroutineScope) -> SubtaskRecord {
    override suspend operator fun invoke(scope: CoroutineScope): SubtaskRecord {
        val updated =
            local.copy(
                title = remote.title,
                completedAt = remote.completedAt,
            )
        adapter.repository.updateSubtask(updated)
        return updated
    }
}
