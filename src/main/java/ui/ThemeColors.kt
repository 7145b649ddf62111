package ui

import app.jobs.UiHelpers
import app.theme.TaskColor

/** A stored theme colour text as a task colour (UiHelpers.colorFromString). */
fun themeColorOf(value: String): TaskColor = UiHelpers.colorFromString(value)
