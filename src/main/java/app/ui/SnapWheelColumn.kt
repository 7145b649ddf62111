package app.ui

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import app.offsets.ItemOffsets
import app.wheelpicker.animateOffsetCoroutine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/**
 * The column of the tree's WheelPicker (app.flow2): [count] rows of a fifth of [size]'s height each, the
 * list padded so that its first visible row stands on the middle (selection) line. A scroll snaps to a
 * row; once it comes to rest, the row on the line is set straight and handed to [onScrollFinished].
 * Written from its caller ([startIndex] is the list state's first row already).
 */
@Composable
fun SnapWheelColumn(
    startIndex: Int,
    count: Int,
    size: DpSize,
    lazyListState: LazyListState,
    layoutInfo: ItemOffsets,
    onScrollFinished: (Int) -> Unit,
    content: @Composable LazyItemScope.(Int) -> Unit,
) {
    val finished by rememberUpdatedState(onScrollFinished)
    LaunchedEffect(lazyListState) {
        snapshotFlow { lazyListState.isScrollInProgress }.drop(1).filter { !it }.collect {
            val rowSize = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0
            val index = lazyListState.firstVisibleItemIndex + if (lazyListState.firstVisibleItemScrollOffset * 2 > rowSize) 1 else 0
            if (lazyListState.firstVisibleItemScrollOffset != 0) animateOffsetCoroutine(layoutInfo, index, lazyListState)
            finished(index.coerceAtMost(count - 1))
        }
    }
    val row = size.height / 5
    LazyColumn(
        Modifier.height(size.height),
        lazyListState,
        contentPadding = PaddingValues(vertical = row * 2),
        flingBehavior = rememberSnapFlingBehavior(lazyListState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        items(count) { index ->
            Box(Modifier.fillMaxWidth().height(row), contentAlignment = Alignment.Center) { content(index) }
        }
    }
}
