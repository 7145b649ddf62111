package B

import androidx.compose.foundation.lazy.LazyListState

// R8's name of foundation's LazyListState, and the members the tree calls under R8 names.
typealias J_2 = LazyListState

suspend fun LazyListState.f(index: Int) = scrollToItem(index)

/** Static form of scrollToItem(index) that takes the state first. */
suspend fun LazyListState.Companion.f(state: LazyListState, index: Int) = state.scrollToItem(index)

suspend fun LazyListState.j(index: Int) = animateScrollToItem(index)
