/*
 * Suspend lambda that animates a lazy list to the index of the given list's last element.
 */
package account.presentation

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToLastCoroutine(label: List<*>, items: LazyListState) : suspend (CoroutineScope) -> Unit {

    private val label: List<*> = label
    private val items: LazyListState = items

    override suspend fun invoke(scope: CoroutineScope) {
        // Skipped on an empty list, where the last index would be -1.
        if (!label.isEmpty()) {
            val lastIndex = label.size - 1
            items.animateScrollToItem(lastIndex)
        }
    }
}
