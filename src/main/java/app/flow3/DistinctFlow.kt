package app.flow3

import app.flow3.internal.FlowInternals
import kotlin.jvm.internal.Ref

/**
 * Pass-through flow that only emits when the upstream value differs from the last emitted value.
 */
class DistinctFlow(
    @JvmField val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A fresh sentinel per collect call means each collector forwards its own first value.
        val previous = Ref.ObjectRef<Any?>().apply { element = FlowInternals.NO_VALUE }
        val distinctCollector = FlowOperatorLibraryKinds(this, previous, collector, 0)
        upstream.collect(distinctCollector)
    }
}
