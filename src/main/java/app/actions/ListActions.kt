package app.actions

import ai.planner.data.AiTaskState

// The planner list's proposal callbacks that the tree's item content (app.ui3.LazyItemContent2)
// builds, written from that caller.

/**
 * R8's adapter group over the list's four-argument task action: kind 1 hands a proposal's id, its
 * state and whether the editor opens it on with no fourth value (as the screen's body,
 * MessageListItems, adapts the same action).
 */
class ActionAdapter(private val taskAction: Function4<*, *, *, *, *>, private val kind: Int) :
    (String, AiTaskState, Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(id: String, state: AiTaskState, inEditor: Boolean) {
        when (kind) {
            1 -> (taskAction as (Any?, Any?, Any?, Any?) -> Any?)(id, state, inEditor, null)
        }
    }
}

/**
 * R8's group that chains the list's selection and task action (kind 2, a proposal row's
 * selection); its body stands nowhere and the row (app.taskrow.TaskRow) does not call it.
 */
class ChainedAction(val kind: Int, val first: Function1<*, *>, val second: Function4<*, *, *, *, *>)
