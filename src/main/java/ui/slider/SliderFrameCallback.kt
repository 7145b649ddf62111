package ui.slider

import v.T_2

/**
 * Kind 0 of the R8 lambda group SliderCallback (ui/slider/SliderCallback.kt: its other kinds are
 * foundation's internals and stay out), moved here as it stands: each frame of the step slider's
 * snap animation (AnimateValueSuspend) drags by the change since the last frame.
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
            else -> throw IllegalArgumentException("SliderCallback kind $kind is not the slider's")
        }
    }
}
