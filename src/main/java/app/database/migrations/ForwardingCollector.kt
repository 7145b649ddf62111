package app.database.migrations

import kotlinx.coroutines.flow.FlowCollector

/**
 * R8's two-argument collector `ForwardingCollector(downstream, mode)`, as the tree's
 * app.ui3.FlowWrapper builds it for its kinds 4 and up (mode 0 for kind 4, the task events source
 * of app.recurring.TaskEventsLoader: the events as Room reads them). In no file of the tree;
 * written from that caller: each value goes on to [downstream] as it is. No built caller makes
 * FlowWrapper's other kinds of it.
 */
internal class ForwardingCollector(
    private val downstream: FlowCollector<Any?>,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
