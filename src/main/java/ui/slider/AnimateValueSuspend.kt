/*
 * Builds an r.e_2.a state from initialValue and runs its c call toward targetValue with the tick
 * spec and threshold, handing a kind-0 SliderCallback the receiver and a shared FloatRef.
 */
package ui.slider

import r.C0_2
import v.T_2

// Drags from initialValue to targetValue with the slider's tick animation.
class AnimateValueSuspend(
    val initialValue: Float,
    val targetValue: Float,
    val threshold: Float
) : suspend (T_2) -> Unit {

    override suspend fun invoke(object_: T_2) {
        val latest = kotlin.jvm.internal.Ref.FloatRef()
        latest.m = initialValue
        val state = r.e_2.a(latest.m)
        state.c(
            this.targetValue, (SliderEffects.tickAnimationSpec.value as C0_2),
            this.threshold,
            SliderCallback(0, object_, latest)
        )
    }
}
