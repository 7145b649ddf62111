/*
 * Describes one weekday option for display: its enum value, its text label and a selection flag.
 */
package app.stats

import planner.task.WeekdayEnum

data class WeekDayViewEntity(val weekDay: WeekdayEnum, val label: String, val isSelected: Boolean)
