/*
 * Loads the local subtasks for recordId from the adapter's repository and merges them with the
 * incoming subtasks through EnergyPoints.mergeSubtasks, returning that untyped result.
 */
package app.recurring

import app.flow2.EnergyPoints
import kotlinx.coroutines.CoroutineScope

class SubtaskPullCoroutine(
    val adapter: OccurrenceSyncAdapter,
    val recordId: String,
    val subtasks: List<*>,
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        val localSubtasks = adapter.repository.fetchSubtasks(recordId)
        return EnergyPoints.mergeSubtasks(adapter, subtasks, localSubtasks, recordId)
    }
}
