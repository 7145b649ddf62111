package app.alerts

import dispatching.DispatchingExecutor
import planner.task.Task
import sorting.ItemComparator

/**
 * Groups [Task] items under each distinct key.
 *
 * @property keys Keys to group by; duplicates collapse into one entry.
 * @property sourceItems Items resolved for every key.
 * @property resolver Resolves an item for a given key.
 */
class AlertGrouper(
    private val keys: List<String>,
    private val sourceItems: List<Task>,
    private val resolver: DispatchingExecutor
) {
    /**
     * Resolves every item for each distinct key, drops nulls and sorts the results.
     *
     * @return Map of key to list of [Task].
     */
    suspend fun group(): Map<String, List<Task>> {
        // groupBy collapses duplicate keys into one entry; the grouped lists are not used, only
        // the keys.
        val groupedMap = keys.groupBy { it }
        return groupedMap.mapValues {
            // Each item is resolved once per distinct key; null results are dropped.
            sourceItems.mapNotNull { item ->
                DispatchingExecutor.resolve(resolver, item, it.key)
            }.sortedWith(ItemComparator(5))
        }
    }
}
