package app.flow

import androidx.navigation.NavHostController

/**
 * The home destination's navigateToEditor on the root nav controller (ComposeScreenLambda kind 1
 * builds kind 1; the R8 lambda is not in the tree): (taskId or null, EditorStatus name, selected
 * day, loadPendingAiTask) opens the editor's nested graph
 * "editor_graph/{taskId}?status={editorStatusParam}&selectedDay={selectedDayParam}&loadAiTask={loadPendingAiTask}",
 * whose declared arguments (EditorArguments) read a missing id ("null") as null; the graph starts at the
 * editor route.
 * Written from its callers; kind 0 is an adapter of another callback (ComposeScreenLambda kind 0 wraps the
 * inbox route's editor callback in it): it hands the four arguments on to that callback.
 */
class TaskCallbackAdapter(private val target: Any, private val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            (target as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p3, p4)
            return Unit
        }
        check(kind == 1) { "TaskCallbackAdapter kind $kind" }
        val navController = target as NavHostController
        navController.navigate("editor_graph/$p1?status=$p2&selectedDay=$p3&loadAiTask=$p4")
        return Unit
    }
}
