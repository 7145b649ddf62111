@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import app.combine.FlowArrayFactory
import app.notifications.flow.NotificationFlowMapper
import app.prefs.PreferenceFlowMapper
import app.prefs.PreferenceFlowMapper2
import app.prefs.TaggedFlow
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Flow whose collection is chosen by [kind]: [source] is the upstream and
 * [argument] is handed to the collector or operator built for that kind.
 */
class OperatorFlow(
    val kind: Int,
    val source: Any,
    val argument: Any,
) : Flow<Any?> {

    /**
     * Builds a kind 4 flow, which emits an initial accumulator and then folds each upstream value
     * with the operation.
     */
    constructor(upstream: Ha.d0_2, operation: suspend (Any?, Any?) -> Any?) : this(4, upstream, operation)

    /**
     * Each kind expects its own shapes for source and argument; a mismatch fails with a
     * ClassCastException only once collection starts.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // kind 0 (the inbox's list state) stands in OperatorFlowNotificationKinds.kt.
            1 -> {
                // Collects the upstream again for as long as the predicate accepts the failure.
                var attempt = 0L
                while (true) {
                    // A null cause means the upstream completed without a failure, so retrying
                    // stops there.
                    val cause = (source as Flow<Any?>).catchImpl(collector) ?: return
                    val predicate = argument as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                    // The attempt count starts at zero and rises by one per failure; once the
                    // predicate rejects a failure, that same exception is rethrown to the caller.
                    if (!predicate(collector, cause, attempt)) {
                        throw cause
                    }
                    attempt++
                }
            }
            2 -> {
                val state = kotlin.jvm.internal.v_2()
                (source as Flow<Any?>).collect(Ha.g_2(state, collector, argument as Ha.q0_2))
            }
            3 -> {
                // The collector aborts to stop collection; aborts from anyone else propagate.
                val abortingCollector = SwitchingFlowCollector(argument, collector)
                try {
                    (source as Flow<Any?>).collect(abortingCollector)
                } catch (e: AbortFlowException) {
                    // Only the abort thrown by this flow's own collector ends collection quietly;
                    // an abort owned by another collector belongs to an enclosing operator and
                    // must keep unwinding.
                    if (e.owner !== abortingCollector) {
                        throw e
                    }
                    // Swallowing the abort must not hide a cancellation of the caller, so the job
                    // is checked before returning normally.
                    coroutineContext.ensureActive()
                }
            }
            4 -> {
                // Emits the initial accumulator, then collects the upstream with it.
                val accumulator = kotlin.jvm.internal.z_2()
                accumulator.m = V8.v_2.m
                // The initial accumulator is emitted before any upstream value arrives, so
                // collectors always see it first.
                collector.emit(accumulator.m)
                (source as Ha.d0_2).m.collect(
                    Ha.g_2(accumulator, argument as suspend (Any?, Any?) -> Any?, collector)
                )
            }
            // kinds 5-7 (the notification flow mappers) stand in OperatorFlowNotificationKinds.kt.
            // kinds 8-14 (the preference mappers) stand in OperatorFlowNotificationKinds.kt.
            15 -> {
                // Kinds 15 and 18 combine an array of flows and differ only in the factory and
                // combine mode they pass.
                val flows = source as Array<Flow<Any?>>
                collector.combineInternal(
                    flows,
                    FlowArrayFactory(flows, 0),
                    Ha.F_2(null, argument, 2) as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit
                )
            }
            16 -> (source as Flow<Any?>).collect(SwitchingFlowCollector(10, collector, argument))
            // kind 17, 19 and the else kind (the app's, over SwitchingFlowCollector kinds 12, 14, 15) stand in OperatorFlowBlockedKinds.kt (out).
            18 -> {
                val flows = source as Array<Flow<Any?>>
                collector.combineInternal(
                    flows,
                    FlowArrayFactory(flows, 1),
                    Ha.F_2(null, argument, 8) as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit
                )
            }
        }
    }
}
