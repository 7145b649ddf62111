package app.recurring

import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTimeZone
import planner.task.SubtaskOccurrence
import sync.model.SubtaskOccurrenceDto

/**
 * The occurrence merger's (OccurrenceSyncAdapter kind 1) update of a stored subtask state from its
 * server form, the counterpart of [RemoteRevisionCoroutine]: the completion is taken from the
 * server and the state is persisted before it is returned. Written from its caller.
 */
class OccurrenceRevisionCoroutine(
    val local: SubtaskOccurrence,
    val remote: SubtaskOccurrenceDto,
    val adapter: OccurrenceSyncAdapter,
) : suspend (CoroutineScope) -> SubtaskOccurrence {
    override suspend operator fun invoke(scope: CoroutineScope): SubtaskOccurrence {
        val updated = local.copy(
            completedAt = remote.completedAt,
            modifiedAt = adapter.clock.now(DateTimeZone.UTC),
        )
        adapter.repository.saveSubtaskOccurrence(updated)
        return updated
    }
}
