package E

import androidx.compose.foundation.pager.PagerState

/** R8's name of foundation's pager state. */
typealias c_2 = PagerState

/** The pager state R8's saver restores (page, page offset fraction, page count). */
fun c_2(currentPage: Int, currentPageOffsetFraction: Float, pageCount: () -> Int): PagerState =
    PagerState(currentPage, currentPageOffsetFraction, pageCount)
