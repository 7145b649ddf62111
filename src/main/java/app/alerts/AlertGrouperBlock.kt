package app.alerts

import kotlinx.coroutines.CoroutineScope
import planner.task.Task
import kotlin.coroutines.Continuation

/**
 * The grouping block as FlowOperator kind 4 builds it, `AlertGrouper(days, tasks, executor, null)` (R8's
 * suspend lambda, its last argument the unused completion): [AlertGrouper.group] of [keys] over [items],
 * run in the context its caller picks, as AiFunctionExecutor's `withContext { AlertGrouper(...).group() }`.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AlertGrouper(
    keys: List<*>,
    items: List<*>,
    resolver: dispatching.DispatchingExecutor,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Map<String, List<Task>> =
    { AlertGrouper(keys as List<String>, items as List<Task>, resolver).group() }
