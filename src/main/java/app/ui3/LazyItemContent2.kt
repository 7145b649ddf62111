/*
 * Supplies the per-item composable lambda for a LazyColumn, called with the item scope and the
 * item index. Two secondary constructors pack the arguments of two different lists into the same
 * six untyped fields, and `mode` picks the branch. `invoke` casts those fields back to their
 * concrete types, so what each field holds depends on which constructor built the instance. Mode 0
 * picks a row from the runtime type of the entry at `index`. Mode 1 draws a centered option label
 * with a click handler. Callback wrappers are kept in `remember`, keyed on their inputs, so
 * recomposition reuses them until an input changes.
 */
package app.ui3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.ActionAdapter
import app.actions.ChainedAction
import app.cards.CardContent
import app.feedback.FeedbackProvider
import app.picker.WheelItemClick
import app.picker.WheelOption
import app.progress.ProgressRow
import app.taskrow.TaskRow
import kotlinx.coroutines.CoroutineScope

/**
 * Lazy item content shared by two lists: the message list (mode 0), which renders
 * each [TitleProvider] entry, and the wheel picker (mode 1), which renders a clickable option.
 */
class LazyItemContent2 private constructor(
    val mode: Int,
    val holder: Any?,
    val owner: Any?,
    val extra: Any?,
    val entries: Any?,
    val onSelect: Function1<*, *>,
    val state: Any?,
) : @Composable (LazyItemScope, Int) -> Unit {

    /**
     * Wheel form (mode 1): `listState` goes to `holder`, `scope` to `owner`, `feedback` to
     * `extra`, `options` to `entries` and `selection` to `state`, matching the casts in the else
     * branch of `invoke`.
     */
    constructor(
        listState: LazyListState,
        scope: CoroutineScope,
        feedback: FeedbackProvider,
        options: List<*>,
        onSelect: Function1<*, *>,
        selection: MutableState<*>,
    ) : this(1, listState, scope, feedback, options, onSelect, selection)

    /**
     * Message-list form (mode 0): the fields are not filled in parameter order. `onToggle` goes to
     * `extra`, `onTaskAction` to `entries`, `onSelectTask` to `onSelect` and `onDismiss` to
     * `state`, so this mapping and the casts in `invoke` must change together.
     */
    constructor(
        items: ArrayList<*>,
        chatState: ChatState,
        onSelectTask: Function1<*, *>,
        onTaskAction: Function4<*, *, *, *, *>,
        onToggle: Function1<*, *>,
        onDismiss: Function0<*>,
    ) : this(0, items, chatState, onToggle, onTaskAction, onSelectTask, onDismiss)

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Any mode other than 0 falls through to the wheel branch.
        when (mode) {
            0 -> {
                // `index` must lie within the `holder` list, and the entry must be a
                // `TitleProvider`, or the cast throws.
                val entry = (holder as ArrayList<*>)[index] as TitleProvider
                // This `when` has no else branch, so an entry of another `TitleProvider` subtype,
                // such as `Reasoning`, emits nothing for its slot.
                when (entry) {
                    is ProgressItem -> ProgressRow(
                        with(scope) { Modifier.fillMaxWidth().padding(horizontal = 16.dp).animateItem() }
                    )
                    is ErrorItem -> Card(
                        modifier = with(scope) {
                            Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 16.dp).animateItem()
                        },
                        shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.error),
                        content = CardContent(2, scope, entry),
                    )
                    is MessageItem -> Card(
                        modifier = with(scope) {
                            // The message card uses the same modifier chain as the error card. It
                            // differs only in its square bottom-start corner and its
                            // `surfaceVariant` border instead of the error colour.
                            Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 16.dp).animateItem()
                        },
                        shape = RoundedCornerShape(8.dp, 8.dp, 8.dp, 0.dp),
                        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.surfaceVariant),
                        content = CardContent(3, scope, entry),
                    )
                    is TaskItem -> {
                        // The row is marked selected only when its id equals the chat's
                        // `selectedId`.
                        val selected = (owner as ChatContent).selectedId == entry.id
                        val taskAction = entries as Function4<*, *, *, *, *>
                        // `ActionAdapter` is rebuilt only when the task-action function changes.
                        // Otherwise `TaskRow` gets the same instance on every recomposition.
                        val onAction = remember(taskAction) { ActionAdapter(taskAction, 1) }
                        val onTaskSelect = remember(onSelect, taskAction) { ChainedAction(2, onSelect, taskAction) }
                        // The toggle wrapper combines the toggle callback, the selection callback
                        // and the dismiss callback held in `state`. It is recreated only when one
                        // of those three changes.
                        val onToggle = remember(extra, onSelect, state) {
                            TaskCallback(extra as Function1<*, *>, onSelect, state as Function0<*>, 0)
                        }
                        TaskRow(entry.id, entry.task, selected, onSelect, onAction, onTaskSelect, onToggle)
                    }
                }
            }
            else -> {
                // The interaction source is remembered per item so `clickable` keeps one instance,
                // and `indication = null` draws no press feedback.
                val interactionSource = remember { MutableInteractionSource() }
                val listState = holder as LazyListState
                val options = entries as List<*>
                // `index` is part of the key, so each wheel item keeps its own handler built for
                // its own position in `options`.
                val onClick = remember(listState, owner, extra, index, options, onSelect) {
                    WheelItemClick(
                        listState,
                        owner as CoroutineScope,
                        extra as FeedbackProvider,
                        index,
                        options,
                        onSelect,
                        state as MutableState<*>,
                    )
                }
                Box(
                    modifier = Modifier.fillMaxSize().clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onClick,
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The label is read from `options[index]`, which must be a `WheelOption`.
                    Text(
                        text = (options[index] as WheelOption).label,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 16.sp,
                    )
                }
            }
        }
    }
}
