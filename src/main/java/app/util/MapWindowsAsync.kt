package app.util

/**
 * Maps each item of the list together with its neighbours (written from its callers, the
 * timeline's GroupTasksByDay, LoadAllTasksCoroutine and OverlapLambda): [transform] gets the item,
 * the one before it and the one after it (null at the ends), in list order, one after the other,
 * since some callers append to a shared list.
 */
suspend fun <T, R> mapWindowsAsync(items: List<T>, transform: suspend (T, T?, T?) -> R): List<R> {
    val result = ArrayList<R>(items.size)
    for (index in items.indices) {
        result.add(transform(items[index], items.getOrNull(index - 1), items.getOrNull(index + 1)))
    }
    return result
}
