/*
 * Handles one press on the track: it moves the value to the touch x through the draggable scope,
 * emits a press interaction, waits on the pointer, runs the current drag-stopped callback and then
 * emits an end interaction built from the press. The seven-argument constructor drops its
 * completion argument.
 */
package ui.slider

import d0.e0_2
import d0.i0_2
import java.util.concurrent.CancellationException
import t.m0_2
import v.w0_2
import v0.a

// Press handler: moves to the pressed position and emits press, release or cancel interactions.
class DragGestureSuspend(
    val scope: SliderDraggableState,
    val interactionSource: x.p_2,
    val dragState: e0_2,
    val enabled: Boolean,
    val trackWidth: Float,
    val valueState: i0_2
) : suspend (w0_2, v0.b_2) -> Unit {
    /** As Java builds it (SliderPointerHandler): kotlinc's suspend-lambda form, with its completion (null). */
    constructor(scope: SliderDraggableState, interactionSource: x.p_2, dragState: e0_2, enabled: Boolean, trackWidth: Float, valueState: i0_2, completion: Any?) :
        this(scope, interactionSource, dragState, enabled, trackWidth, valueState)


    override suspend fun invoke(pointer: w0_2, offset: v0.b_2) {
        val position = offset.a
        // Called under UserInput priority before the press interaction is built.
        scope.a(
            m0_2.UserInput,
            PressDragBlock(this.enabled, this.trackWidth, position, this.valueState)
        )
        val press = x.s_2(position)

        (interactionSource as x.q_2).b(press)

        val interaction = try {
            val awaited = pointer.e()
            (this.dragState.value as (Float) -> Unit).invoke(0f)

            // Only a literal true selects x.t_2; false or null give x.r_2, which is also what a
            // cancelled wait produces.
            if (true == awaited) x.t_2(press) else x.r_2(press)
        } catch (e: CancellationException) {
            x.r_2(press)
        }

        (this.interactionSource as x.q_2).b(interaction)
    }
}
