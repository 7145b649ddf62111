package app.flow2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.LazyListSnapperLayoutInfo
import dev.chrisbanes.snapper.SnapOffsets
import dev.chrisbanes.snapper.SnapperLayoutInfo
import dev.chrisbanes.snapper.SnapperLayoutItemInfo

/*
 * The wheel's layout info over the snapper library (the tree's WheelPicker calls it), moved as it
 * stands out of the ComposeHelpersKt merge (app/flow2/ComposeHelpersKt.kt, out).
 */

@OptIn(ExperimentalSnapperApi::class)
@Composable
fun rememberLazyListSnapperLayoutInfo(
    lazyListState: LazyListState,
    snapOffsetForItem: (SnapperLayoutInfo, SnapperLayoutItemInfo) -> Int = SnapOffsets.Center,
): LazyListSnapperLayoutInfo {
    // Keyed on both arguments, so a new state or offset function rebuilds the layout info instead
    // of reusing a stale one.
    return remember(lazyListState, snapOffsetForItem) {
        LazyListSnapperLayoutInfo(lazyListState, snapOffsetForItem)
    }
}
