package d0

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** R8's name of the runtime's `snapshotFlow(block)` (app.timeline.ObserveTasksCoroutine2 calls `D(read)`). */
fun <T> D(block: () -> T): Flow<T> = snapshotFlow(block)
