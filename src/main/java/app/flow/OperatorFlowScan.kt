package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.runningFold

/**
 * Kind 4 of the R8-merged [OperatorFlow] (kotlinx `runningFold`, R8-specialised to start from the
 * empty list) for SyncViewModel, whose folding step is a Java suspend lambda
 * (ResolveHelpContinuation). OperatorFlow itself stays out of the build: its other kinds need the
 * UI's merged collectors (SwitchingFlowCollector, app.flow3.FlowOperator).
 */
@Suppress("UNCHECKED_CAST")
fun OperatorFlow(upstream: Flow<*>, operation: Function3<Any?, Any?, Continuation<Any?>, Any?>): Flow<List<Any?>> {
    val step = operation as suspend (Any?, Any?) -> Any?
    return upstream.runningFold(emptyList<Any?>()) { lines, line -> step(lines, line) as List<Any?> }
}
