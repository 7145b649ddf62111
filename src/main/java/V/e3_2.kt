package V

import androidx.compose.runtime.State

/**
 * The step slider's drag-stopped suspend lambda as R8 named it, `e3_2(onDragStoppedState, null, 1)`:
 * (scope, velocity, continuation) hands the velocity to the handler the state holds now
 * (ui/slider/SliderContent; its handler is the tree's SliderSnapLambda).
 */
class e3_2(private val onDragStopped: State<*>, private val completion: Any?, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, velocity: Any?, continuation: Any?): Any? {
        (onDragStopped.value as (Any?) -> Any?).invoke(velocity)
        return Unit
    }
}
