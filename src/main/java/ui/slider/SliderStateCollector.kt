/*
 * Runs one drag session on a SliderState. It raises isDragging, runs block with the state's
 * dragScope as receiver through its mutatorMutex at the given priority, then lowers isDragging
 * once that returns.
 */
package ui.slider

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import kotlinx.coroutines.CoroutineScope

class SliderStateCollector(
    private val sliderState: SliderState,
    private val mutatePriority: MutatePriority,
    private val block: suspend DragScope.() -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /** As Java builds it (SliderState.drag): kotlinc's suspend-lambda form, with its completion (null). */
    constructor(sliderState: SliderState, mutatePriority: MutatePriority, block: suspend DragScope.() -> Unit, completion: Any?) : this(sliderState, mutatePriority, block)

    override suspend fun invoke(scope: CoroutineScope) {
        sliderState.isDragging.value = true
        sliderState.mutatorMutex.mutateWith(sliderState.dragScope, mutatePriority, block)
        // Reached only when mutateWith returns normally.
        sliderState.isDragging.value = false
    }
}
