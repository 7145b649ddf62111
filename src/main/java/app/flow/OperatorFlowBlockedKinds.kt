package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The app's kind 19 of R8's OperatorFlow (the else kind is moved on to OperatorFlowNotificationKinds.kt), moved here as they stood out of OperatorFlow.kt
// (whose other kinds are kotlinx flow internals and a Compose collector), with the class they are built in. Out of
// the build: the built class is OperatorFlowNotificationKinds.kt (kind 17 among them); it hands its values to
// SwitchingFlowCollector kind 14, which waits in SwitchingFlowCollectorBlockedKinds.kt (out), so it waits with it.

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
            19 -> (source as Flow<Any?>).collect(SwitchingFlowCollector(14, collector, argument))
        }
    }
}
