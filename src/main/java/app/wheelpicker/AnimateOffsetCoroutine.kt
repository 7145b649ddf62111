/*
 * Scrolls the state at once by the offset ItemOffsets gives for index.
 */
package app.wheelpicker

import B.J_2
import androidx.compose.foundation.gestures.scrollBy
import app.offsets.ItemOffsets

suspend fun animateOffsetCoroutine(offsets: ItemOffsets, index: Int, state: J_2) {
    state.scrollBy(offsets.offsetOf(index))
}
