package ui.slider

import androidx.compose.runtime.MutableState as e0_2
import ui.time.TimeEntry
import v.T_2

/**
 * Kind 0 of the R8 lambda group SliderCallback (ui/slider/SliderCallback.kt: its other kinds are
 * foundation's internals and stay out), moved here as it stands: each frame of the step slider's
 * snap animation (AnimateValueSuspend) drags by the change since the last frame. Kinds 6 and 7, the app's
 * other two (a picked entry of a list put into a state, and the chosen entry handed to a callback), are moved
 * here as they stand too; nothing in the tree builds them.
 */
// Several small callbacks in one class; [kind] selects the behaviour.
class SliderCallback(val kind: Int, val receiver: Any?, val extra: Any?) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val extra = this.extra
        val receiver = this.receiver
        return when (kind) {
            0 -> {
                receiver as T_2
                extra as kotlin.jvm.internal.Ref.FloatRef
                // Only the change since the last frame is dispatched, and the last value is then
                // stored. Without that, each frame would re-apply the full distance.
                receiver.a((p1 as r.d_2).e() as Float - extra.m)
                extra.m = (p1 as r.d_2).e() as Float
                Unit
            }

            6 -> {
                receiver as List<*>
                extra as e0_2<Any?>
                extra.value = receiver[(p1 as Int)] as TimeEntry
                Unit
            }

            7 -> {
                extra as e0_2<*>
                val time = (extra.value as TimeEntry).time
                val number = (extra.value as TimeEntry).number
                (receiver as (Any?, Any?) -> Any?).invoke(time, number)

                Unit
            }
            else -> throw IllegalArgumentException("SliderCallback kind $kind is not the slider's")
        }
    }
}
