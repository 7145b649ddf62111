/*
 * Lazy-list and graphics-layer callback whose three constructors each fix kind and fill the same
 * five untyped fields, which invoke casts back according to kind. Kind 0 adds one item per
 * ThemeColor entry and then a trailing item. Kind 2 adds one keyed item per task in a
 * TaskListState. Kind 1 writes four computed values into a w0.N_2 layer.
 */
package app.compose.lambdas

import app.flow.ListItemLambda
import app.tasks.TaskListState
import app.tasks.ui.TaskItemLambda
import app.theme.ThemeColor
import app.theme.TaskColor as ThemeSettings
import app.ui.content.ItemContentTypeLambda
import app.ui.content.ItemKeyLambda
import app.ui.content.TrailingItemContent
import kotlinx.coroutines.CoroutineScope

class LazyRowLambda : (Any?) -> Any? {
    /**
     * Set only by the constructors: 0 for the theme row, 2 for the task list and 1 for the layer
     * block.
     */
    val kind: Int
    val state: Any?
    val indexed: Boolean
    /**
     * These untyped fields change meaning per constructor; timeline, for example, holds a D0.a_2,
     * a CoroutineScope or an r.v0_2, so each branch must cast to what its own constructor stored.
     */
    val taskListState: Any?
    val timeline: Any?
    val callbacks: Any?

    companion object {
        private const val KIND_COMPLETED = 0
        private const val KIND_CONTENT = 1
        private const val KIND_COUNT = 2
    }

    // row with one item per ThemeColor entry followed by a trailing item
    constructor(
        completedState: ThemeSettings,
        isPlaying: Boolean,
        taskListState: (Any?) -> Any?,
        timeline: D0.a_2,
        callbacks: () -> Any?
    ) {
        kind = KIND_COMPLETED
        state = completedState
        indexed = isPlaying
        this.taskListState = taskListState
        this.timeline = timeline
        this.callbacks = callbacks
    }

    // row with one item per entry of the task list
    constructor(
        tasks: TaskListState,
        scrollTo: CoroutineScope,
        repeat: (Any?) -> Any?,
        scrollState: Boolean,
        leaf: (Any?) -> Any?
    ) {
        // Parameters land in fields with unrelated names: the CoroutineScope goes to timeline,
        // repeat to taskListState, the Boolean to indexed and leaf to callbacks.
        kind = KIND_COUNT
        state = tasks
        timeline = scrollTo
        taskListState = repeat
        indexed = scrollState
        callbacks = leaf
    }

    // graphics layer block driven either by the target state or by the animated values
    constructor(
        isPlaying: Boolean,
        completedState: r.M_2,
        taskListState: d0.e0_2,
        animatedProgress: r.v0_2,
        progressState: r.v0_2
    ) {
        kind = KIND_CONTENT
        indexed = isPlaying
        state = completedState
        this.taskListState = taskListState
        timeline = animatedProgress
        callbacks = progressState
    }

    /**
     * p1 is a B.y_2 list scope for kinds 0 and 2 and a w0.N_2 layer for kind 1; a mismatched
     * argument makes the cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            KIND_COMPLETED -> {
                val scope = p1 as B.y_2
                val entries = ThemeColor.entries
                // count comes from entries.e(), and a null key function is passed to r below.
                val count = entries.e()
                val contentType = ListIndexAction(entries, 0)
                val settings = state as ThemeSettings
                val enabled = indexed
                val onSelect = taskListState as (Any?) -> Any?
                val feedback = timeline as D0.a_2
                val itemContent = ListItemLambda(entries, settings, enabled, onSelect, feedback)
                val listItemComposable = l0.c_2(802480018, itemContent, true)
                (scope as B.j_2).r(count, null, contentType, listItemComposable)
                val onClick = callbacks as () -> Any?
                val trailing = TrailingItemContent(settings, enabled, onClick, feedback, 5)
                // The trailing item is added after the per-entry items, so it follows the last
                // ThemeColor entry.
                B.LazyListScopes.c(scope, l0.c_2(904228610, trailing, true))
            }

            KIND_CONTENT -> {
                val layer = p1 as w0.N_2
                val segment = state as r.M_2
                val enabled = indexed
                val target = segment.o
                val scale = timeline as r.v0_2
                var scaleValue = 0.8f
                var fadeValue = 1.0f
                // When enabled is false, m and o both receive the animated scale value; when true,
                // they receive 1.0 if target holds true and 0.8 otherwise.
                layer.m(
                    if (!enabled) (scale.v.value as Number).toFloat()
                    else if (target.value as Boolean) 1.0f else 0.8f
                )
                if (!enabled) {
                    scaleValue = (scale.v.value as Number).toFloat()
                } else if (target.value as Boolean) {
                    scaleValue = 1.0f
                }
                layer.o(scaleValue)
                // b gets the callbacks animated value when disabled and 1.0 or 0.0 by target
                // otherwise; enabled with target false gives m and o 0.8 and b 0.0.
                if (!enabled) {
                    fadeValue = ((callbacks as r.v0_2).v.value as Number).toFloat()
                } else if (!(target.value as Boolean)) {
                    fadeValue = 0.0f
                }
                layer.b(fadeValue)
                // y receives field a of the value held in taskListState.
                layer.y(((taskListState as d0.e0_2).value as w0.U_2).a)
            }

            else -> {
                val scope = p1 as B.y_2
                val tasks = state as TaskListState
                val items = tasks.items
                val keySource = Y0.B_2(29)
                val count = items.size
                // Keys come from ItemKeyLambda and content types from ItemContentTypeLambda over
                // the same items list; an empty list gives a count of 0.
                val key = ItemKeyLambda(26, keySource, items)
                val contentType = ItemContentTypeLambda(8, items)
                val scrollState = indexed
                val onLeaf = callbacks as (Any?) -> Any?
                val coroutineScope = timeline as CoroutineScope
                val onRepeat = taskListState as (Any?) -> Any?
                val itemContent = TaskItemLambda(items, tasks, coroutineScope, onRepeat, scrollState, onLeaf)
                // The task content is wrapped under the same 802480018 key as the theme row
                // content.
                val composable = l0.c_2(802480018, itemContent, true)
                (scope as B.j_2).r(count, key, contentType, composable)
            }
        }
        return Unit
    }
}
