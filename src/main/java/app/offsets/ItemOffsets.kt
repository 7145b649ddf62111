package app.offsets

import androidx.compose.foundation.lazy.LazyListState

/**
 * The scroll distance, in pixels, that brings a wheel picker's row to the picker's selection line
 * (the list's first visible row, the list being padded so that row stands in the middle). Written
 * from its callers in app/wheelpicker, which scroll by [offsetOf] when a row is tapped.
 */
class ItemOffsets(private val state: LazyListState) {
    fun offsetOf(index: Int): Float {
        val rowSize = state.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0
        return ((index - state.firstVisibleItemIndex) * rowSize - state.firstVisibleItemScrollOffset).toFloat()
    }
}
