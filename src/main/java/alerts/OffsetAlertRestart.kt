package alerts

import androidx.compose.runtime.Composer
import app.compose.util.OffsetAlertSheet
import runtime.MutableValue

/**
 * The restart lambda of app.compose.util.OffsetAlertSheet (kind 0): it calls the sheet again with
 * the arguments it was built with. Written from that call (the tree's own copy of it,
 * app/premium/ComposeLambda.java mode 0, names the function by its R8 merge and stays out).
 */
class OffsetAlertRestart(
    private val visible: MutableValue?,
    private val alerts: ArrayList<*>?,
    private val color: Long,
    private val secondaryColor: Long,
    private val onAddOffsetAlert: (Any?) -> Unit,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        OffsetAlertSheet(visible, alerts, color, secondaryColor, onAddOffsetAlert, composer, d0.b_2.F(changed or 1), defaults)
}
