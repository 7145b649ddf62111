/*
 * Immutable database row holding every stored column of one task, exposed as public JVM fields so
 * Java callers read them without getters. As a data class, it compares, hashes and copies by all
 * listed fields. The timezone, order index, completion, modification, update, calendar day index
 * and alert sound fields may be null.
 */
package app.db.entity

import org.joda.time.DateTime
import planner.task.RecordMetadata

/**
 * Equality covers every field, including metadata and both revision strings, so two otherwise
 * identical tasks with different revisions are not equal.
 */
data class TaskEntity(

    @JvmField
    val id: String,

    @JvmField
    val type: Int,

    @JvmField
    val title: String,

    @JvmField
    val symbol: String,

    @JvmField
    val isSymbolSet: Boolean,

    @JvmField
    val color: String,

    @JvmField
    val start: Float,

    @JvmField
    val timezone: String?,

    @JvmField
    val duration: Int,

    @JvmField
    val orderIndex: Int?,

    @JvmField
    val day: String,

    @JvmField
    val isInInbox: Boolean,

    @JvmField
    val isAllDay: Boolean,

    @JvmField
    val note: String,

    @JvmField
    val completedAt: DateTime?,

    @JvmField
    val createdAt: DateTime,

    @JvmField
    val modifiedAt: DateTime?,

    @JvmField
    val isDeleted: Boolean,

    @JvmField
    val energyLevel: Int,

    @JvmField
    val lastUpdated: DateTime?,

    @JvmField
    val remoteRevision: String,

    @JvmField
    val localRevision: String,

    @JvmField
    val calendarDayIndex: Int?,

    @JvmField
    val isReminderDetached: Boolean,

    @JvmField
    val isHidden: Boolean,

    @JvmField
    val alertSound: String?,

    @JvmField
    val metadata: RecordMetadata,
)
