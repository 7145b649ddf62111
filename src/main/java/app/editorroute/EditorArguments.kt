package app.editorroute

import androidx.navigation.NamedNavArgument

/**
 * The root graph's name for the editor graph's arguments (it adds `EditorArguments.list` to the
 * built editor graph): the tree's list `app.ui.content.PendingTaskParams.taskParams` (taskId,
 * editorStatusParam, selectedDayParam, loadPendingAiTask, built by app.ui.SwitchLambda 3 to 6).
 */
object EditorArguments {
    @Suppress("UNCHECKED_CAST")
    val list: List<NamedNavArgument> get() = app.ui.content.PendingTaskParams.taskParams as List<NamedNavArgument>
}
