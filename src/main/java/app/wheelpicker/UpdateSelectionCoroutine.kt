/*
 * Moves the scroller to the anchor's position in items, then stores a new PickerInterval built
 * from anchor, target, both labels and offset.
 */
package app.wheelpicker

import B.J_2
import B.f
import androidx.compose.runtime.MutableState
import app.intervals.createPickerInterval
import app.intervals.indexOfOption
import org.joda.time.LocalTime

suspend fun updateSelectionCoroutine(
    items: List<Pair<LocalTime, Int>>,
    anchor: Pair<LocalTime, Int>,
    scroller: J_2,
    target: Pair<LocalTime, Int>,
    firstLabel: String,
    secondLabel: String,
    offset: Int,
    stateHolder: MutableState<PickerInterval>
) {
    scroller.f(indexOfOption(items, anchor))
    // Runs only after the suspending call returns, so if that call throws, stateHolder keeps its
    // old interval.
    stateHolder.value = createPickerInterval(anchor, target, firstLabel, secondLabel, offset)
}
