/*
 * Editor action carrying the subtask view entity to remove.
 */
package app.ui.content

data class RemoveSubtask(val subtaskViewEntity: EditorSubtaskViewEntity) : EditorAction
