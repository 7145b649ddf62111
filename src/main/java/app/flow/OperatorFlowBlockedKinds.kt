package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The app's kinds 19 and the else kind of R8's OperatorFlow, moved here as they stood out of OperatorFlow.kt
// (whose other kinds are kotlinx flow internals and a Compose collector), with the class they are built in. Out of
// the build: the built class is OperatorFlowNotificationKinds.kt (kind 17 among them); these hand their values to
// SwitchingFlowCollector kinds 14 and 15, which wait in SwitchingFlowCollectorBlockedKinds.kt (out), so they wait with them.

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
            else -> (source as Flow<Any?>).collect(SwitchingFlowCollector(15, collector, argument))
        }
    }
}
