package app.flow2

/**
 * Hooks called while the local children of a record are merged with their remote forms: L the
 * local item, R its remote form (app.alerts.AlertRepository: TaskAlert and AlertDto). Written from
 * its implementers. The tree's FlowCallbacks.java (left out) is the same interface in its
 * decompiled Java shape, without type parameters and with the frame FlowContinuation where a
 * suspend function takes its continuation, so Kotlin's suspend members cannot implement it.
 */
interface FlowCallbacks<L, R> {
    suspend fun onStart(item: L)

    suspend fun onItem(item: L, remote: R): L

    fun matches(local: L, remote: R): Boolean

    fun onError(parentId: String, remote: R): L
}
