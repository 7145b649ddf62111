package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Names that only app.media2.MultiTask kinds 4 and 9 use, written from those calls (no file of the
 * tree builds them, nor the kinds): a sync task run on call, the controller holding it, and the
 * block kind 9 launches, which runs the task.
 */
fun interface SyncTask {
    fun run(): Any?
}

class SyncController(val task: SyncTask)

class SyncLaunchBlock(
    private val task: SyncTask,
    @Suppress("unused") private val controller: SyncController,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        task.run()
    }
}
