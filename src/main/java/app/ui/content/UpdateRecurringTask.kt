/*
 * An editor action that carries a DeleteAnswer for updating a recurring task.
 */
package app.ui.content

data class UpdateRecurringTask(
    val answer: DeleteAnswer,
) : EditorAction
