/*
 * Finds selected's position in items with indexOfOption, then passes that position to j on the
 * scroller.
 */
package app.wheelpicker

import B.J_2
import B.j
import app.intervals.indexOfOption
import org.joda.time.LocalTime

suspend fun scrollToSelectedCoroutine(items: List<Pair<LocalTime, Int>>, selected: Pair<LocalTime, Int>, scroller: J_2) {
    scroller.j(indexOfOption(items, selected))
}
