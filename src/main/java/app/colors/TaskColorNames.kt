package app.colors

import app.jobs.UiHelpers
import app.theme.TaskColor

/** A task colour as the server row carries it (UiHelpers' name). */
fun taskColorName(color: TaskColor): String = UiHelpers.colorToString(color)

fun parseTaskColor(value: String): TaskColor = UiHelpers.colorFromString(value)
