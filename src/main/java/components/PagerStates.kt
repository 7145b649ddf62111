package components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import runtime.call

/** `rememberPagerState(initialPage) { pageCount }` with the composer in hand, as the tree's timeline pager names it. */
object PagerStates {
    fun rememberPager(initialPage: Int, pageCount: () -> Any?, composer: Composer, changed: Int, defaults: Int): PagerState =
        composer.call { rememberPagerState(initialPage) { pageCount() as Int } }
}
