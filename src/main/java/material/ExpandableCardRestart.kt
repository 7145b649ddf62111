package material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.support.expandableCard

/** The restart lambda of the tree's expandable card (`AppUtils.expandableCard`): composes it again with the captured arguments. */
class ExpandableCardRestart(
    private val modifier: Modifier?,
    private val header: ComposableLambda,
    private val body: ComposableLambda,
    private val initiallyExpanded: Boolean,
    private val onToggle: ((Any?) -> Any?)?,
    private val changed: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        expandableCard(modifier, header, body, initiallyExpanded, onToggle, composer as Composer, d0.b_2.F(changed or 1), defaults)
        return Unit
    }
}
