package B6

import app.home.HomeUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8-merged `map` flow of the home view model, `p1_2(upstream, kind)`: kind 3 turns the inbox's
 * task list into the home screen's [HomeUiState] (its count), kind 4 hands on the stored
 * onboarding flag (TaggedFlow kind 14) as the view model's Boolean. Written from its one caller,
 * HomeViewModel; only these kinds are built.
 */
class p1_2(@JvmField val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                3 -> collector.emit(HomeUiState((value as List<*>).size))
                else -> collector.emit(value as Boolean)
            }
        }
    }
}
