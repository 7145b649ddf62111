/*
 * Hands the index straight to f on the scroller, inside a coroutine.
 */
package app.wheelpicker

import B.J_2
import B.f

suspend fun scrollToIndexCoroutine(scroller: J_2, index: Int) {
    scroller.f(index)
}
