package app.ui2

import androidx.compose.runtime.MutableState
import app.clipboard.ClipboardService
import app.flow.CopiedStateLauncher
import app.flow.InboxTaskActions
import app.model.TimedEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Action callbacks selected by [kind]; what each captured value holds depends on the kind. */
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
            // Kind 1 (the inbox sheet's Copy) is moved as it stood into ActionLambdaDateKind.kt, and so is kind 2 (the timeline's Copy).
            else -> {
                // Refreshes the saveable holder and re-registers its entry when registry or key changed
                val holder = target as m0.b_2
                val registry = other as m0.f_2?
                var outdated = false
                // The registry is compared by identity and the key by equality; either change
                // marks the holder as outdated.
                if (holder.n !== registry) {
                    holder.n = registry
                    outdated = true
                }
                val key = text as String?
                if (holder.o != key) {
                    holder.o = key
                    outdated = true
                }
                holder.m = source as m0.j_2?
                holder.p = onDone
                holder.q = data as Array<Any?>?
                val entry = holder.r
                // A registered entry is removed and registered again only when the registry or the
                // key changed. Updates to the other fields keep the existing entry.
                if (entry != null && outdated) {
                    (entry as y3.k_2).m0()
                    holder.r = null
                    holder.d()
                }
            }
        }
    }
}
