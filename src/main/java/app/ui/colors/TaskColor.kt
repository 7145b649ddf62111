package app.ui.colors

import androidx.compose.ui.graphics.Color
import app.theme.TaskColor
import colors.resolveTaskColor

/** A task's colour as shown in the light or dark theme (TaskWhenItemContent's accent). */
fun taskColor(color: TaskColor, isDark: Boolean): Color = resolveTaskColor(color, isDark)
