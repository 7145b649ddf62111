/*
 * Describes a recurrence by its type, interval, start, and optional end and weekdays. It is
 * serialized by a custom serializer and translated into the planner's own weekday and frequency
 * enums.
 */
package ai.planner.data

import kotlinx.serialization.Serializable
import planner.task.RecurringType
import planner.task.WeekdayEnum

@Serializable(with = RecurrenceRuleSerializer::class)
data class RecurrenceRule2(
    val recurringType: RecurrenceType,
    val interval: Int,
    val start: String,
    val end: String? = null,
    val weekdays: List<WeekdayDto>? = null
) {

    /**
     * Null when no weekdays are set; otherwise each entry maps to the weekday of the same name,
     * keeping the original order.
     */
    val daysOfWeek: List<WeekdayEnum>?
        get() {
            return weekdays?.map {
                when(it) {
                    WeekdayDto.Monday -> WeekdayEnum.Monday
                    WeekdayDto.Tuesday -> WeekdayEnum.Tuesday
                    WeekdayDto.Wednesday -> WeekdayEnum.Wednesday
                    WeekdayDto.Thursday -> WeekdayEnum.Thursday
                    WeekdayDto.Friday -> WeekdayEnum.Friday
                    WeekdayDto.Saturday -> WeekdayEnum.Saturday
                    WeekdayDto.Sunday -> WeekdayEnum.Sunday
                }
            }
        }

    /**
     * Once maps to Once, Day to Daily, Week to Weekly and Month to Monthly.
     */
    val frequency: RecurringType
        get() =
            when(recurringType) {
                RecurrenceType.Once -> RecurringType.Once
                RecurrenceType.Day -> RecurringType.Daily
                RecurrenceType.Week -> RecurringType.Weekly
                RecurrenceType.Month -> RecurringType.Monthly
            }
}
