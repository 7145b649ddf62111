package app.ui2

import androidx.compose.runtime.MutableState
import app.model.TimedEntry
import app.model.time
import app.model.toMillis
import d0.g

/**
 * The editor's end-date button's click: kind 0 of the R8 group app/ui2/ActionLambda.kt (built by the editor's
 * repeat-dates section, app.ui2.EditorBottomSheetContent), moved as it stands; the group's other kinds (the inbox's
 * and the timeline's Copy, runtime-saveable's holder update) stay out of the build.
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
        }
    }
}
