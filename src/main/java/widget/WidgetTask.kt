package widget

/**
 * One subtask row of the task widget (app/ui7/WidgetComposables.kt WidgetTaskTitle). In no file of
 * the tree; written with only what its readers use.
 */
data class WidgetTask(
    val title: String,
    val completed: Boolean,
) {
    fun isCompleted(): Boolean = completed
}
