/*
 * Connects a generic sync flow that passes Any values to one of two model pairs, chosen by kind: 0
 * selects SubtaskRecord with SubtaskDto, and any other value selects SubtaskOccurrence with
 * SubtaskOccurrenceDto. Every callback casts its arguments to the pair for kind, so mixing pairs
 * throws ClassCastException. Remote ids are lowercased with Locale.ROOT both when matching and
 * when building local objects, so remote "AB" matches local "ab" on any device locale. Work on
 * each item runs on defaultDispatcher through coroutine classes that call back into this adapter's
 * repository.
 */
package app.recurring

import app.datetime.TimeFormatter
import app.flow2.FlowCallbacks
import app.notifications.flow.EventBus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.joda.time.DateTimeZone
import planner.task.SubtaskOccurrence
import planner.task.SubtaskRecord
import sync.model.SubtaskDto
import sync.model.SubtaskOccurrenceDto
import java.util.Locale

class OccurrenceSyncAdapter(
    val clock: TimeFormatter,
    val repository: EventBus,
    val defaultDispatcher: CoroutineDispatcher,
    val kind: Int,
) : FlowCallbacks<Any, Any> {
    /**
     * Before any items are handled, refreshes the parent by its id; kind decides which repository
     * call runs.
     */
    override suspend fun onStart(parent: Any) {
        when (kind) {
            0 -> repository.refreshRecurring((parent as SubtaskRecord).id)
            else -> repository.refreshOccurrence((parent as SubtaskOccurrence).id)
        }
    }

    override suspend fun onItem(
        parent: Any,
        subtasks: Any,
    ) = when (kind) {
        // The coroutine object serves as the withContext block, so its returned record becomes the
        // result of onItem.
        0 ->
            withContext(defaultDispatcher, RemoteRevisionCoroutine(parent as SubtaskRecord, subtasks as SubtaskDto, this))
        else ->
            withContext(
                defaultDispatcher,
                OccurrenceRevisionCoroutine(parent as SubtaskOccurrence, subtasks as SubtaskOccurrenceDto, this),
            )
    }

    override fun matches(local: Any, remote: Any) =
        when (kind) {
            // Only the remote id is folded to lowercase, so local ids must already be stored
            // lowercase to match.
            0 -> (local as SubtaskRecord).id == (remote as SubtaskDto).id.lowercase(Locale.ROOT)
            else -> (local as SubtaskOccurrence).id == (remote as SubtaskOccurrenceDto).id.lowercase(Locale.ROOT)
        }

    override fun onError(
        parentId: String,
        remote: Any,
    ) = when (kind) {
        // Builds a new local object from the remote data, owned by parentId and stamped with the
        // current UTC time; occurrences also get modifiedAt and isDeleted = false.
        0 ->
            (remote as SubtaskDto).let { subtask ->
                SubtaskRecord(
                    id = subtask.id.lowercase(Locale.ROOT),
                    taskId = parentId,
                    title = subtask.title,
                    createdAt = clock.now(DateTimeZone.UTC),
                    completedAt = subtask.completedAt,
                )
            }
        else ->
            (remote as SubtaskOccurrenceDto).let { occurrence ->
                SubtaskOccurrence(
                    id = occurrence.id.lowercase(Locale.ROOT),
                    subtaskId = occurrence.subtaskId.lowercase(Locale.ROOT),
                    occurrenceId = parentId,
                    completedAt = occurrence.completedAt,
                    createdAt = clock.now(DateTimeZone.UTC),
                    modifiedAt = clock.now(DateTimeZone.UTC),
                    isDeleted = false,
                )
            }
    }
}
