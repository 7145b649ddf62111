package ai.planner.data

import planner.task.RecurringType
import planner.task.WeekdayEnum as DayOption

/**
 * Data class representing a recurrence rule.
 *
 * @param recurringType The type of recurrence.
 * @param interval The interval between occurrences.
 * @param daysOfWeek The list of days of the week for the recurrence.
 * @param dayOfMonth The specific day of the month for the recurrence.
 * @param startDay The start day of the recurrence.
 * @param endDay The end day of the recurrence.
 */
data class RecurrenceRule (
    val recurringType: RecurringType,
    val interval: Int,
    val daysOfWeek: List<DayOption>,
    val dayOfMonth: Int,
    val startDay: String,
    val endDay: String,
)
