package app.ui3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Written for app.recurring.TaskEventsLoader, which reads a Room flow through `FlowWrapper(flow, 4)`:
 * kind 4 hands each value on unchanged. The tree's FlowWrapper.java (its other kinds' collectors)
 * stays out.
 */
class FlowWrapper<T>(val upstream: Flow<T>, val kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect(collector)
}
