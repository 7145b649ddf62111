package app.model

// app/recurring's RecurringTaskRepository's names for the task model: a recurring task is the
// build's Task (recurringType other than Once), its frequency the recurrence type, its weekdays
// WeekdayEnum's, its extras the record metadata.

typealias RecurringTask = planner.task.Task

typealias Frequency = planner.task.RecurringType

typealias Weekday = planner.task.WeekdayEnum

typealias Extras = planner.task.RecordMetadata
