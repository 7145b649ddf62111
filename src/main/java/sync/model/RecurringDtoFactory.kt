/*
 * Rebuilds a RecurringDto from the raw values a deserializer collected. The seen bitmasks are
 * checked against the required masks first, and the nullable arguments are then unwrapped into the
 * constructor.
 */
package sync.model

import kotlinx.serialization.internal.throwArrayMissingFieldException
import kotlinx.serialization.json.JsonElement
import org.joda.time.DateTime

// Bits of the elements RecurringDtoSerializer requires: every index but received_at (7),
// start_time, timezone, duration (12-14), end_day (28), alert_sound and metadata (32, 33).
private const val REQUIRED_0_31: Int = 0xEFFF8F7F.toInt()
/**
 * This mask is zero, so (seen2 and 0) == 0 always holds, and elements 32 and 33 are never reported
 * missing.
 */
private const val REQUIRED_32_33: Int = 0

/**
 * Builds a RecurringDto from the elements RecurringDtoSerializer read. seen1 and seen2 hold one
 * bit per element index read (0-31, then 32-33); a missing required element throws
 * MissingFieldException, and an absent metadata element becomes an empty map.
 */
@Suppress("UNCHECKED_CAST")
internal fun RecurringDto(
    seen1: Int,
    seen2: Int,
    id: String?,
    userId: String?,
    replicationRevision: String?,
    schemaVersion: Int,
    createdAt: DateTime?,
    modifiedAt: DateTime?,
    isDeleted: Boolean,
    receivedAt: String?,
    title: String?,
    symbol: String?,
    isSymbolSet: Boolean,
    color: String?,
    startTime: Float?,
    timezone: String?,
    duration: Int?,
    isAllDay: Boolean,
    note: String?,
    type: Int,
    recurringType: Int,
    interval: Int,
    monday: Boolean,
    tuesday: Boolean,
    wednesday: Boolean,
    thursday: Boolean,
    friday: Boolean,
    saturday: Boolean,
    sunday: Boolean,
    startDay: DateTime?,
    endDay: DateTime?,
    energyLevel: Int,
    subtasks: List<*>?,
    alerts: List<*>?,
    alertSound: String?,
    metadata: Map<*, *>?,
): RecurringDto {
    // For example, a seen1 lacking bit 0 (id) gives a result unequal to the mask and throws. A
    // seen1 lacking only bit 7 still equals the mask once ANDed, so it passes.
    if ((seen1 and REQUIRED_0_31) != REQUIRED_0_31 || (seen2 and REQUIRED_32_33) != REQUIRED_32_33) {
        // This call throws a MissingFieldException naming the required elements that were not
        // seen, so the return below is not reached.
        throwArrayMissingFieldException(
            intArrayOf(seen1, seen2),
            intArrayOf(REQUIRED_0_31, REQUIRED_32_33),
            RecurringDtoSerializer.descriptor,
        )
    }
    // Required strings and dates go through !!, so a null there still throws NullPointerException.
    // The lists are cast without checking their element types, and a null metadata becomes an
    // empty map.
    return RecurringDto(
        id = id!!,
        userId = userId!!,
        replicationRevision = replicationRevision!!,
        schemaVersion = schemaVersion,
        createdAt = createdAt!!,
        modifiedAt = modifiedAt!!,
        isDeleted = isDeleted,
        receivedAt = receivedAt,
        title = title!!,
        symbol = symbol!!,
        isSymbolSet = isSymbolSet,
        color = color!!,
        startTime = startTime,
        timezone = timezone,
        duration = duration,
        isAllDay = isAllDay,
        note = note!!,
        type = type,
        recurringType = recurringType,
        interval = interval,
        monday = monday,
        tuesday = tuesday,
        wednesday = wednesday,
        thursday = thursday,
        friday = friday,
        saturday = saturday,
        sunday = sunday,
        startDay = startDay!!,
        endDay = endDay,
        energyLevel = energyLevel,
        subtasks = subtasks as List<SubtaskDto>,
        alerts = alerts as List<AlertDto>,
        alertSound = alertSound,
        metadata = (metadata ?: emptyMap<String, JsonElement>()) as Map<String, JsonElement>,
    )
}
