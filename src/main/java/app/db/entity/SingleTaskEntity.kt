package app.db.entity

import org.joda.time.DateTime
import planner.task.RecordMetadata

/**
 * Flat row for one task. Nullable fields such as timezone, orderIndex, completedAt and
 * calendarDayIndex may be absent, and remote and local revisions are tracked separately.
 */
data class SingleTaskEntity(

    val id: String,

    val type: Int,

    val title: String,

    val symbol: String,

    val isSymbolSet: Boolean,

    val color: String,

    val start: Float,

    val timezone: String?,

    val duration: Int,

    val orderIndex: Int?,

    val day: String,

    val isInInbox: Boolean,

    val isAllDay: Boolean,

    val note: String,

    val completedAt: DateTime?,

    val createdAt: DateTime,

    val modifiedAt: DateTime?,

    val isDeleted: Boolean,

    val energyLevel: Int,

    val lastUpdated: DateTime?,

    val remoteRevision: String,

    val localRevision: String,

    val calendarDayIndex: Int?,

    val isReminderDetached: Boolean,

    val isHidden: Boolean,

    val alertSound: String?,

    val metadata: RecordMetadata,
)
