/*
 * Streams the store's values to a collector. It reads the current state on the store's scope,
 * emits its data or throws on a failure, and returns without emitting if the state is already
 * final. It then relays later states until the final one. Leading states equal to the starting one
 * are dropped so the first value is not emitted twice.
 */
package app.billing.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

private const val BUG_MESSAGE =
    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"

internal class PreferenceLoader(private val store: BillingFlowHost) {

    suspend operator fun FlowCollector<Any?>.invoke() {
        val startState: StoreState = withContext(store.scope.coroutineContext) {
            store.readState()
        }

        when (startState) {
            is StoreData -> emit(startState.value)
            is Uninitialized -> throw IllegalStateException(BUG_MESSAGE)
            is ReadFailure -> throw startState.readException
            is Final -> return
        }

        // Follow later states until the store reaches its final state.
        emitAll(
            store.stateHolder.flow
                .takeWhile { it !is Final }
                .dropWhile { it == startState }
                .map {
                    // Final never reaches here because takeWhile stops first. Any other state
                    // besides ReadFailure and StoreData, such as Uninitialized, is treated as a
                    // bug.
                    when (it) {
                        is ReadFailure -> throw it.readException
                        is StoreData -> it.value
                        else -> throw IllegalStateException(BUG_MESSAGE)
                    }
                }
        )
    }
}
