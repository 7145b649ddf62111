/*
 * Suspend lambda that sets the given store's state to CopyState.COPIED each time a coroutine
 * invokes it.
 */
package app.flow

import app.copy.CopyState
import app.copy.StateStore
import kotlinx.coroutines.CoroutineScope

class CopiedStateLauncher(val store: StateStore) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val step: CopyState = CopyState.COPIED
        store.update(step)
    }
}
