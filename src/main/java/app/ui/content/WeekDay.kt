package app.ui.content

/** The editor's name for a weekday a recurring task repeats on (the task model's WeekdayEnum). */
typealias WeekDay = planner.task.WeekdayEnum
