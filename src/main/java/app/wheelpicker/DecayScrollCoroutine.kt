/*
 * Animates a scroll by the item's offset with a default spring, so the move eases in rather than
 * jumping.
 */
package app.wheelpicker

import B.J_2
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import app.offsets.ItemOffsets

suspend fun decayScrollCoroutine(offsets: ItemOffsets, index: Int, scroller: J_2) {
    scroller.animateScrollBy(offsets.offsetOf(index), spring())
}
