/*
 * Scrolls the state at once by the negated velocity, reversing its sign.
 */
package app.wheelpicker

import B.J_2
import androidx.compose.foundation.gestures.scrollBy

suspend fun flingBackCoroutine(state: J_2, velocity: Float) {
    state.scrollBy(-velocity)
}
