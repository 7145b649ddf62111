package app.callbacks

import androidx.compose.foundation.gestures.ScrollableState

/** The week strip's pager as FlowOperator kind 8 reads it: the scroller whose running scroll it waits out. */
class PagerHost(@JvmField val scroller: ScrollableState)

/** Whether the scroller is scrolling now (foundation's `isScrollInProgress`). */
fun ScrollableState.isScrolling(): Boolean = isScrollInProgress
