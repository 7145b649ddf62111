/*
 * Turns a row holding an occurrence and its subtask occurrences into a TaskOccurrence model. map
 * copies the occurrence's fields and converts each subtask row through mapSubtask.
 */
package app.net

import app.db.entity.OccurrencesWithSubtasksRaw
import app.db.entity.RecurringSubtaskOccurrenceEntity
import planner.task.SubtaskOccurrence
import planner.task.TaskOccurrence

/** Maps a recurring occurrence row (with its subtask occurrences) to the model; the task repository and the UI state mappers use it. */
object OccurrenceMapper {
    /**
     * JvmStatic lets Java call OccurrenceMapper.map directly, without INSTANCE.
     */
    @JvmStatic
    fun map(row: OccurrencesWithSubtasksRaw): TaskOccurrence = with(row.taskOccurrence) {
        // Inside with(), the bare names read row.taskOccurrence. The row's remoteRevision,
        // localRevision and recurringId become assumeRemoteRevision, replicationRevision and
        // taskId. A row with three subtask rows yields three subtasks in the same order.
        TaskOccurrence(
            id = id,
            createdAt = createdAt,
            modifiedAt = modifiedAt,
            isDeleted = isDeleted,
            assumeRemoteRevision = remoteRevision,
            replicationRevision = localRevision,
            taskId = recurringId,
            day = day,
            completedAt = completedAt,
            orderIndex = orderIndex,
            isDetached = isDetached,
            detachedTask = detachedTask,
            subtasks = row.subtasksOccurrences.map(::mapSubtask),
            metadata = metadata,
        )
    }

    /**
     * These arguments are positional, so their order must follow SubtaskOccurrence's constructor.
     * Swapping the timestamps would still compile.
     */
    @JvmStatic
    fun mapSubtask(row: RecurringSubtaskOccurrenceEntity): SubtaskOccurrence =
        SubtaskOccurrence(row.id, row.subtaskId, row.occurrenceId, row.completedAt, row.createdAt, row.modifiedAt, row.isDeleted)
}
