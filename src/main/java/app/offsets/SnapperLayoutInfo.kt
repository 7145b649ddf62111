package app.offsets

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The wheel's row offsets for its list (`rememberLazyListSnapperLayoutInfo(lazyListState)` in the tree's
 * WheelPicker): the snapper library's layout info, which the tree names [ItemOffsets]. The build does
 * not hold that library (asked of the lead); until then the wheel's rows take the written ItemOffsets.
 */
@Composable
fun rememberLazyListSnapperLayoutInfo(lazyListState: LazyListState): ItemOffsets = remember(lazyListState) { ItemOffsets(lazyListState) }
