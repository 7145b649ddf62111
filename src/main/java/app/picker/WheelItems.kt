package app.picker

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.feedback.FeedbackProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// A wheel picker's rows as the tree's item content (app.ui3.LazyItemContent2, its picker form)
// shows them, written from it; nothing in the build builds that form.

/** One option of the wheel: its [label]. */
data class WheelOption(val label: String)

/**
 * A tap on the wheel's row [index]: the row scrolls into place and its option goes to [onSelect]
 * (as the tree's other wheel row, app.wheelpicker.WheelPickerItemContent, scrolls and reports).
 */
class WheelItemClick(
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val feedback: FeedbackProvider,
    private val index: Int,
    private val options: List<*>,
    private val onSelect: Function1<*, *>,
    private val selection: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch { listState.animateScrollToItem(index) }
        (onSelect as (Any?) -> Any?)(options[index])
    }
}
