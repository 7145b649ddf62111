package content

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * An R8 flow the timeline view model wraps its sources in (written from its callers): the upstream
 * without repeated values. [kind] is R8's and chooses nothing here.
 */
class ChainedFlow(val upstream: Flow<Any?>, val kind: Int = 0) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.distinctUntilChanged().collect(collector)
    }
}
