package app.theme

import androidx.compose.ui.graphics.Color

/** ScheduleItemContent's name for a task colour's accent in the light or dark theme (tasks.controls.accentColor). */
fun accentColor(color: TaskColor, dark: Boolean): Color = tasks.controls.accentColor(color, dark)
