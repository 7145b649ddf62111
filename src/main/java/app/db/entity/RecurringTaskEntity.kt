package app.db.entity

import org.joda.time.DateTime
import planner.task.RecordMetadata

/**
 * Definition of a recurring task; per-weekday flags, interval and dayOfMonth hold its recurrence
 * rule.
 */
data class RecurringTaskEntity(
    val id: String,
    val type: Int,
    val title: String,
    val symbol: String,
    val isSymbolSet: Boolean,
    val color: String,
    val start: Float,
    val timezone: String?,
    val duration: Int,
    val isAllDay: Boolean,
    val note: String,
    val recurringType: Int,
    val interval: Int,
    val dayOfMonth: Int,
    val monday: Boolean,
    val tuesday: Boolean,
    val wednesday: Boolean,
    val thursday: Boolean,
    val friday: Boolean,
    val saturday: Boolean,
    val sunday: Boolean,
    val startDay: String,
    val endDay: String,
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
    val metadata: RecordMetadata
)
