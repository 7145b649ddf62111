/*
 * Editor action carrying the task suggestion that was clicked.
 */
package app.ui.content

import app.tasks.TaskSuggestionViewEntity

data class TaskSuggestionClicked(
    val suggestion: TaskSuggestionViewEntity,
) : EditorAction
