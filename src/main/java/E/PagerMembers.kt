package E

import androidx.compose.foundation.pager.PagerState

/** The pager state's animated scroll to a page under R8's name (the timeline's week pager). */
suspend fun PagerState.t(page: Int) = animateScrollToPage(page)
