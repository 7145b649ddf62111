/*
 * Immutable record of one occurrence of a recurring task, keyed by recurringId and day, with
 * timestamps, a delete flag, revision strings and metadata. Each @JvmField property is a public
 * field in Java, with no getter.
 */
package app.db.entity

import org.joda.time.DateTime
import planner.task.RecordMetadata

data class RecurringOccurrenceEntity(
    @JvmField
    val id: String,
    @JvmField
    val recurringId: String,
    @JvmField
    val day: String,
    @JvmField
    val orderIndex: Int?,
    @JvmField
    val isDetached: Boolean,
    @JvmField
    val detachedTask: String?,
    @JvmField
    val createdAt: DateTime,
    @JvmField
    val completedAt: DateTime?,
    @JvmField
    val modifiedAt: DateTime,
    @JvmField
    val isDeleted: Boolean,
    @JvmField
    val remoteRevision: String,
    @JvmField
    val localRevision: String,
    @JvmField
    val metadata: RecordMetadata
)
