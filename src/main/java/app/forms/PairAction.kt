package app.forms

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * A click over two captured values, as app.ui2.ComposeContentLambda kind 12 builds it (`PairAction(27, context, uri)`,
 * the premium plan's store link), written from that call: kind 27 opens the link.
 */
class PairAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The option menu's pick (app.ui2.ComposeContentLambda kind 6: `PairAction(5, option, menuState)`): the
            // menu closes, then the option runs.
            5 -> {
                (second as androidx.compose.runtime.MutableState<Any?>).value = false
                (first as app.picker.Option).onSelect()
            }
            27 -> (first as Context).startActivity(Intent(Intent.ACTION_VIEW, second as Uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            else -> throw IllegalStateException("kind $kind of PairAction is not built")
        }
    }
}
