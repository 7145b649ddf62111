package lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The content of app.ui.content.SwitchingLambda's list (its fallback kind builds it as kind 5 over the list, its flag
 * and a callback); in no file: written from it, plainly: each item a line of text whose tap, while [enabled], hands
 * it to [onItem].
 */
class TickSliderItem(
    private val items: List<*>,
    private val enabled: Boolean,
    private val onItem: Function1<*, *>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.items(items) { item ->
            Text(
                item.toString(),
                Modifier.fillMaxWidth().clickable(enabled) { (onItem as (Any?) -> Any?)(item) }.padding(16.dp, 12.dp),
            )
        }
    }
}
