package app.status

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.call

/**
 * The body of a collapsible status item, as app.ui2.ComposeContentLambda kind 4 shows it while the item is not
 * collapsed (`StatusItemContent(itemScope, status, onClick, 0)`, the content of an animated visibility): the item's
 * text, padded, a tap handing the item to [onClick]. Written from that call; the tree shows no body for it.
 */
class StatusItemContent(
    @Suppress("unused") private val itemScope: Any?,
    private val status: Status,
    private val onClick: (Any?) -> Unit,
    @Suppress("unused") private val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = composer.call {
        Text((status as ToggleStatus).text, Modifier.clickable { onClick(status) }.padding(16.dp))
    }
}
