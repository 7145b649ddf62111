package C8

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import planner.task.Task

/**
 * R8-merged `map` flow, `v0_2(upstream, kind)`: kind 1 keeps of the stored tasks the inbox's, the
 * one-off tasks without a place in the timeline (`isInInbox`) that are neither hidden nor deleted,
 * as the inbox screen lists them (app.flow.TasksViewModel). Written from its one caller,
 * HomeViewModel, which counts them for the inbox badge.
 */
class v0_2(@JvmField val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val tasks = (value as List<*>).filterIsInstance<Task>()
            collector.emit(tasks.filter { it.isInInbox && !it.isHidden && !it.isSyncDeleted })
        }
    }
}
