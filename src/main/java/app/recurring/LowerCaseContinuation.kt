/*
 * Suspend function object that copies an occurrence with the DTO's completion time and lowercased
 * subtask id, saves it through the repository's data source, and returns the saved copy.
 */
package app.recurring

import planner.task.SubtaskOccurrence
import sync.model.SubtaskOccurrenceDto
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

class LowerCaseContinuation(
    private val occurrence: SubtaskOccurrence,
    private val input: SubtaskOccurrenceDto,
    private val repository: OccurrenceSyncRepository
) : suspend (CoroutineScope) -> SubtaskOccurrence {
    override suspend fun invoke(scope: CoroutineScope): SubtaskOccurrence {
        // Locale.ROOT keeps the lowercasing the same whatever the device language.
        val updated = occurrence.copy(
            subtaskId = input.subtaskId.lowercase(Locale.ROOT),
            completedAt = input.completedAt
        )
        repository.dataSource.updateOccurrence(updated)
        return updated
    }
}
