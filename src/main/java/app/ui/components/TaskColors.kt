package app.ui.components

import app.theme.TaskColor

/** The tint of a task's colour as ContentRenderer kind 1 takes it (in no file): the app's accent of the colour, packed. */
object TaskColors {
    fun resolve(color: TaskColor, darkTheme: Boolean): Long = colors.TaskColors.accentColor(color, darkTheme)
}
