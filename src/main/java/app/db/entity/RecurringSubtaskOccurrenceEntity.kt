/*
 * Immutable record linking a subtask to an occurrence by id, with nullable completedAt.
 */
package app.db.entity

import org.joda.time.DateTime

data class RecurringSubtaskOccurrenceEntity(
    val id: String,
    val subtaskId: String,
    val occurrenceId: String,
    val completedAt: DateTime?,
    val createdAt: DateTime,
    val modifiedAt: DateTime,
    val isDeleted: Boolean
)
