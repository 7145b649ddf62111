package app.billing.flow

import kotlinx.coroutines.CoroutineScope

internal class StateCollector(private val store: BillingFlowHost) {

    /**
     * Declared on CoroutineScope, so it is called from inside a scope, as PricesLoader does within
     * launch.
     */
    suspend fun CoroutineScope.load() {
        // Collecting the shared state never completes; the job ends only when it is cancelled.
        store.stateSource.collect { }
    }
}
