package app.ui2

/**
 * The selection callbacks of the time-range sheet (app/ui2 ComposableSlotLambda kind 0), written from its calls:
 * kind 0 wraps the start's callback, kind 1 the end's; each hands the picked selection's three parts on to it.
 */
class ForwardingCallback(private val callback: Function3<*, *, *, *>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(selection: Any?): Any? {
        val picked = selection as U8.l_2
        (callback as (Any?, Any?, Any?) -> Any?).invoke(picked.first, picked.second, picked.third)
        return Unit
    }
}
