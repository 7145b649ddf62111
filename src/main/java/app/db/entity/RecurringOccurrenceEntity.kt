package app.db.entity

import org.joda.time.DateTime
import planner.task.RecordMetadata

/**
 * A single day's instance of a recurring task, linked by recurringId, with its own completion
 * state.
 */
data class RecurringOccurrenceEntity(
    val id: String,
    val recurringId: String,
    val day: String,
    val orderIndex: Int?,
    val isDetached: Boolean,
    val detachedTask: String?,
    val createdAt: DateTime,
    val completedAt: DateTime?,
    val modifiedAt: DateTime,
    val isDeleted: Boolean,
    val remoteRevision: String,
    val localRevision: String,
    val metadata: RecordMetadata
)
