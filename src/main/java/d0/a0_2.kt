package d0

import androidx.compose.runtime.Composer

/**
 * The content lambda app/ui2/ComposableSlotLambda's collapsible section hands AnimatedVisibility (kind 1: the
 * section's body, a `(Composer, Int)` content, run inside the visibility scope); in no file, written from that call.
 */
class a0_2(private val content: Function2<*, *, *>, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Any?).invoke(composer, 0)
    }
}
