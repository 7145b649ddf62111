package lazylist

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.call

/**
 * Foundation's `LazyColumn` with the composer in hand, as app.ui.content.SwitchingLambda's list kind calls it: the
 * modifier and the content; the other arguments are its defaults there (bits 1 to 8 of [defaults]).
 */
object LazyLists {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun LazyColumn(
        modifier: Modifier, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call { LazyColumn(modifier, content = content as LazyListScope.() -> Unit) }
}
