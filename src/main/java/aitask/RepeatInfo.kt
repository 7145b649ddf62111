package aitask

import planner.task.DayOfWeek
import planner.task.RecurringType

/**
 * The repeat rule a proposal card shows under its schedule (app.ai.suggestions.AnimatedCardContent
 * builds it from the original task of a recurring series). Written from that caller: the values in
 * the order it passes them, the task model's rule (type, interval, weekdays, day of the month, first
 * and last day).
 */
data class RepeatInfo(
    val type: RecurringType,
    val interval: Int,
    val daysOfWeek: List<DayOfWeek>,
    val dayOfMonth: Int,
    val startDay: String,
    val endDay: String,
)
