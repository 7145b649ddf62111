package lists

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import runtime.call

/** `rememberLazyListState(index)` with the composer in hand, as the tree's timeline pager names it. */
object LazyListStates {
    fun remember(firstVisibleItemIndex: Int, composer: Composer, changed: Int, defaults: Int): LazyListState =
        composer.call { rememberLazyListState(firstVisibleItemIndex) }
}
