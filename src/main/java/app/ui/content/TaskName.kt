/*
 * Editor action carrying a task's name as a plain string.
 */
package app.ui.content

data class TaskName(val name: String) : EditorAction
