/*
 * Forwards every value from the store's flow adapter into the producer channel. A lazy
 * state-collecting job starts when collection begins and is cancelled when the flow completes, so
 * it lives only while values are relayed.
 */
package app.billing.flow

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class PricesLoader(private val store: BillingFlowHost) {

    suspend fun bind(scope: ProducerScope<Any?>) {
        val signInDeferred = scope.launch(start = CoroutineStart.LAZY) {
            with(StateCollector(store)) { load() }
        }

        store.flowAdapter
            .onStart { signInDeferred.start() }
            .onCompletion { signInDeferred.cancel() }
            .collect { scope.send(it) }
    }
}
