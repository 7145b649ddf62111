/*
 * Waits 300 milliseconds, then dismisses the given list state; a null state does nothing.
 */
package app.media2

import app.state.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.DelayedDismiss(listState: LazyListState?) {
    if (listState != null) {
        delay(300L)
        listState.dismiss()
    }
}
