/*
 * One weekday entry with its display label and its selected flag.
 */
package app.ui.content

import planner.task.WeekdayEnum

data class WeekDayViewEntity(
    val weekDay: WeekdayEnum,
    val label: String,
    val isSelected: Boolean
)
