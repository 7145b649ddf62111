package v

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** R8 holder of foundation's DraggableKt. */
object U_2 {
    /**
     * `draggable(state, orientation, enabled, interactionSource, startDragImmediately, onDragStopped =,
     * reverseDirection)`; [mask] bit 5 leaves onDragStarted at its default (the step slider passes it so).
     * [onDragStopped] is the suspend lambda's class as R8 left it (scope, velocity, continuation).
     */
    @JvmStatic
    fun a(
        modifier: Modifier,
        state: DraggableState,
        orientation: Orientation,
        enabled: Boolean,
        interactionSource: InteractionSource?,
        startDragImmediately: Boolean,
        onDragStopped: Function3<Any?, Any?, Any?, Any?>,
        reverseDirection: Boolean,
        mask: Int,
    ): Modifier = modifier.draggable(
        state,
        orientation,
        enabled,
        interactionSource as MutableInteractionSource?,
        startDragImmediately,
        onDragStopped = { velocity -> suspendCoroutineUninterceptedOrReturn<Any?> { onDragStopped.invoke(this, velocity, it) } },
        reverseDirection = reverseDirection,
    )
}
