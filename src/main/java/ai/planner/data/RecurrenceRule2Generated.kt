package ai.planner.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The members the serialization plugin generates for RecurrenceRule2, which
 * RecurrenceRuleSerializer calls: the element serializers by index and the constructor taking the
 * mask of the elements read.
 */
@Suppress("UNCHECKED_CAST")
fun RecurrenceRule2.Companion.childSerializers(): Array<KSerializer<Any>> = arrayOf(
    RecurrenceType.serializer(),
    Int.serializer(),
    String.serializer(),
    String.serializer().nullable,
    ListSerializer(WeekdayDto.serializer()),
) as Array<KSerializer<Any>>

/**
 * recurringType, interval and start (bits 0 to 2) are required; end and weekdays default to null.
 */
fun RecurrenceRule2(
    seen1: Int,
    recurringType: RecurrenceType?,
    interval: Int,
    start: String?,
    end: String?,
    weekdays: List<WeekdayDto>?,
): RecurrenceRule2 {
    if ((seen1 and 7) != 7) throwMissingFieldException(seen1, 7, RecurrenceRuleSerializer.descriptor)
    return RecurrenceRule2(
        recurringType!!,
        interval,
        start!!,
        if (seen1 and 8 != 0) end else null,
        if (seen1 and 16 != 0) weekdays else null,
    )
}
