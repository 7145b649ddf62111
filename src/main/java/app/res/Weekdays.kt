package app.res

import planner.task.WeekdayEnum

/** A weekday's short name, as the editor's weekday chips show it ("Mon"). Written from ScheduleItemContent's call. */
fun weekdayValue(day: WeekdayEnum): String = day.name.take(3)
