package planner.task

/** The weekdays a recurring task repeats on are [WeekdayEnum] values. */
typealias DayOfWeek = WeekdayEnum
