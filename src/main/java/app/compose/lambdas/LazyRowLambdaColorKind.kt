// LazyRowLambda's first kind (KIND_COMPLETED), the editor's colour row: one item for each theme colour (ListItemLambda kind 2, a radio
// button in that colour, whose pick gives a haptic tick and hands the colour on) and a trailing item, the custom colour
// (TrailingItemContent kind 5), moved as it stands out of app/compose/lambdas/LazyRowLambda.kt, which stays out of the build:
// its other kinds, a graphics layer block and a task list's rows, have no builder in the tree and read names no file holds
// (TaskListState, TaskItemLambda, ItemKeyLambda, ItemContentTypeLambda ...). Its `ThemeSettings` is the task's colour: the
// import names `TaskColor` under that name (1 line), and `B.y_2.c`, a static on a typealias, is `B.LazyListScopes.c` (1 line).
package app.compose.lambdas

import app.flow.ListItemLambda
import app.theme.TaskColor as ThemeSettings
import app.theme.ThemeColor
import app.ui.content.TrailingItemContent

/**
 * One callable class serving three unrelated bodies, chosen by kind; the six fields are shared
 * slots whose meaning depends on which constructor filled them.
 */
class LazyRowLambda : (Any?) -> Any? {
    val kind: Int
    val state: Any?
    val indexed: Boolean
    val taskListState: Any?
    val timeline: Any?
    val callbacks: Any?

    companion object {
        // Each constructor sets exactly one of these kinds, and invoke casts the shared fields
        // back to the types that constructor stored.
        private const val KIND_COMPLETED = 0
    }

    // row with one item per ThemeColor entry followed by a trailing item
    constructor(
        completedState: ThemeSettings,
        isPlaying: Boolean,
        taskListState: (Any?) -> Any?,
        timeline: D0.a_2,
        callbacks: () -> Any?
    ) {
        // In this kind indexed holds isPlaying and is passed on as the enabled flag of every item.
        kind = KIND_COMPLETED
        state = completedState
        indexed = isPlaying
        this.taskListState = taskListState
        this.timeline = timeline
        this.callbacks = callbacks
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Always returns Unit whatever the kind.
        when (kind) {
            KIND_COMPLETED -> {
                val scope = p1 as B.y_2
                val entries = ThemeColor.entries
                // The item count comes from the ThemeColor entries, so adding an entry adds an
                // item with no other change.
                val count = entries.e()
                val contentType = ListIndexAction(entries, 0)
                val settings = state as ThemeSettings
                val enabled = indexed
                val onSelect = taskListState as (Any?) -> Any?
                val feedback = timeline as D0.a_2
                val itemContent = ListItemLambda(entries, settings, enabled, onSelect, feedback)
                // No key lambda is passed, so items here are identified by position only.
                val listItemComposable = l0.c_2(802480018, itemContent, true)
                (scope as B.j_2).r(count, null, contentType, listItemComposable)
                val onClick = callbacks as () -> Any?
                val trailing = TrailingItemContent(settings, enabled, onClick, feedback, 5)
                // The trailing item is added after the indexed items, so it always comes last in
                // the row.
                B.LazyListScopes.c(scope, l0.c_2(904228610, trailing, true))
            }
        }
        return Unit
    }
}
