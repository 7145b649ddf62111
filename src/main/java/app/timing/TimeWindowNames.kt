package app.timing

import app.theme.TaskColor

/** A task's colour as the rows carry it (RecurringTaskRepository's "time window"). */
fun formatTimeWindow(color: TaskColor): String = app.colors.taskColorName(color)

fun parseTimeWindow(value: String): TaskColor = app.colors.parseTaskColor(value)
