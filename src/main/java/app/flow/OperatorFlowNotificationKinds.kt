package app.flow

import app.notifications.flow.NotificationFlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Kinds 5-7 of R8's OperatorFlow (the tree's G6.OperatorFlow, which app.inbox.AppStartupInitializer builds
// for the inbox widget), moved here as they stood: each collects its source through the tree's
// NotificationFlowMapper. The other kinds stay in OperatorFlow.kt, out of the build (kotlinx flow
// internals: retry, take-while and combine collectors, the UI's merged collectors).

/**
 * Flow whose collection is chosen by [kind]: [source] is the upstream and
 * [argument] is handed to the collector or operator built for that kind.
 */
class OperatorFlow(
    val kind: Int,
    val source: Any,
    val argument: Any,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            5 -> (source as Flow<Any?>).collect(NotificationFlowMapper(collector, argument, 0))
            6 -> (source as Flow<Any?>).collect(NotificationFlowMapper(collector, argument, 1))
            // Unlike the other mapper kinds, this one requires the source to be another
            // OperatorFlow.
            7 -> (source as OperatorFlow).collect(NotificationFlowMapper(collector, argument, 2))
        }
    }
}
