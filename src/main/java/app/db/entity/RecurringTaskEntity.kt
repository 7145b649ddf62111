/*
 * Immutable definition of a recurring task. It holds display fields, schedule fields
 * (recurringType, interval, dayOfMonth, seven separate weekday flags, startDay, endDay),
 * timestamps, revision strings and metadata. As a data class, equals, hashCode and copy cover
 * every constructor property, so adding or reordering a property changes all three. Each @JvmField
 * property is a public field for Java callers, with no getter.
 */
package app.db.entity

import org.joda.time.DateTime
import planner.task.RecordMetadata

data class RecurringTaskEntity(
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
    val isAllDay: Boolean,
    @JvmField
    val note: String,
    @JvmField
    val recurringType: Int,
    @JvmField
    val interval: Int,
    @JvmField
    val dayOfMonth: Int,
    @JvmField
    val monday: Boolean,
    @JvmField
    val tuesday: Boolean,
    @JvmField
    val wednesday: Boolean,
    @JvmField
    val thursday: Boolean,
    @JvmField
    val friday: Boolean,
    @JvmField
    val saturday: Boolean,
    @JvmField
    val sunday: Boolean,
    @JvmField
    val startDay: String,
    @JvmField
    val endDay: String,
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
    val metadata: RecordMetadata
)
