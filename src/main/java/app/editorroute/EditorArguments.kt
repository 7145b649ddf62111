package app.editorroute

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * The editor graph's arguments (the root graph adds `EditorArguments.list` to the built editor
 * graph): the four names of its route, each text as EditorViewModel reads them from its
 * SavedStateHandle (taskId, editorStatusParam, selectedDayParam, loadPendingAiTask). The tree does
 * not hold the list; written from those two callers. Every one may be missing (a new task has no
 * id), so each is nullable with no default.
 */
object EditorArguments {
    val list: List<NamedNavArgument> =
        listOf("taskId", "editorStatusParam", "selectedDayParam", "loadPendingAiTask").map { name ->
            navArgument(name) {
                type = NavType.StringType
                nullable = true
            }
        }
}
