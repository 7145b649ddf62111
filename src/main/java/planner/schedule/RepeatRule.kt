package planner.schedule

import planner.task.RecurringType
import planner.task.WeekdayEnum

/**
 * A task's repeat as ScheduleItemContent's details row reads it: its [frequency] (by ordinal: once, daily, weekly,
 * monthly), every [interval] of them, on [days] when weekly. Written from that call; nothing builds one.
 */
data class RepeatRule(val frequency: RecurringType, val interval: Int, val days: List<WeekdayEnum>)
