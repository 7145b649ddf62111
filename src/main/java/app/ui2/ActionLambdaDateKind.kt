package app.ui2

import androidx.compose.runtime.MutableState
import app.model.TimedEntry
import app.model.time
import app.model.toMillis
import d0.g
import app.clipboard.ClipboardService
import app.flow.CopiedStateLauncher
import app.flow.InboxTaskActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.timeline.TaskDetailsAndActions
import app.flow.CopiedStateLauncher as TasksCopied

/**
 * The editor's end-date button's click: kind 0 of the R8 group app/ui2/ActionLambda.kt (built by the editor's
 * repeat-dates section, app.ui2.EditorBottomSheetContent), moved as it stands; so is kind 1, the inbox task sheet's
 * Copy (app.flow.PanelLambda kind 0 builds it as ButtonAction), and kind 2, the timeline's Copy (its sheet's twin of
 * kind 1; nothing in the tree builds it). The group's last kind, runtime-saveable's holder update, stays out of the
 * build as a library copy.
 */
class ActionLambda(
    val target: Any?,
    val source: Any?,
    val other: Any?,
    val text: Any?,
    val onDone: Any?,
    val data: Any?,
    val kind: Int,
) : () -> Unit {
    /**
     * Kinds 27-29, the inbox task sheet's flag buttons (app.flow.PanelLambda kind 0 builds 27 over its first flag,
     * 28 and 29 over its second; no body of them stands in any file, written from that caller): the click raises
     * the flag ([target]), which the sheet's host watches.
     */
    constructor(flag: MutableState<*>, kind: Int) : this(flag, null, null, null, null, null, kind)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Runs this call first, then clears the flag, sets the chosen time and finally
                // sets the text state to true.
                u0.h.a(target as u0.h)
                (onDone as MutableState<Any?>).value = false
                val duration = source as TimedEntry?
                val millis = if (duration != null) duration.time.toMillis() else (other as TimedEntry).time.toMillis()
                (data as d0.k0_2).g(millis)
                (text as MutableState<Any?>).value = true
            }
            1 -> {
                // Records a COPY action with the task's representation, then launches the
                // copied-state coroutine in the captured scope and finally calls onDone.
                val representation = (source as InboxTaskActions).task.representation
                val resultStringCopied = false
                (target as (Any?, Any?, Any?, Any?) -> Any?).invoke(
                    representation,
                    "COPY",
                    other as String?,
                    resultStringCopied,
                )
                (text as CoroutineScope).launch(block = CopiedStateLauncher(data as ClipboardService?, null))
                (onDone as () -> Any?).invoke()
            }
            2 -> {
                val state = (source as TaskDetailsAndActions).task.state
                val material = false
                (target as (Any?, Any?, Any?, Any?) -> Any?).invoke(
                    state,
                    "COPY",
                    other as String?,
                    material,
                )
                (text as CoroutineScope).launch(block = TasksCopied(data as ClipboardService?, null))
                (onDone as () -> Any?).invoke()
            }
            27, 28, 29 -> (target as MutableState<Any?>).value = true
        }
    }
}
