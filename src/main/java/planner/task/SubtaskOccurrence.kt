/*
 * Data record pairing a subtaskId with an occurrenceId, plus completion, timestamp and deletion
 * fields.
 */
package planner.task

import org.joda.time.DateTime

data class SubtaskOccurrence(
    val id: String,
    val subtaskId: String,
    val occurrenceId: String,
    val completedAt: DateTime?,
    val createdAt: DateTime,
    val modifiedAt: DateTime,
    val isDeleted: Boolean,
) {
}
