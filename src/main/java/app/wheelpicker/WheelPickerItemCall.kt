package app.wheelpicker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import app.offsets.ItemOffsets
import kotlinx.coroutines.CoroutineScope

/** [WheelPickerItemContent] as the tree's WheelPicker (app.flow2) calls it: the labels second. */
@Composable
fun LazyItemScope.WheelPickerItemContent(
    index: Int,
    labels: List<String>,
    state: LazyListState,
    offsets: ItemOffsets,
    coroutineScope: CoroutineScope,
    onItemSelected: (Int) -> Unit,
) = WheelPickerItemContent(index, state, coroutineScope, offsets, onItemSelected, labels)
