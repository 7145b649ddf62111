/*
 * Resolves settings from the auth manager's store and wraps their updates in a SourceFlow. That
 * flow is passed through k, then x_2 with LogAuthStatus, then i with UpdateAuthState.
 */
package app.sync

import Ha.i
import Ha.k
import Ha.x_2
import flows.SourceFlow
import kotlinx.coroutines.CoroutineScope
import settings.resolveSettings

suspend fun CoroutineScope.replicationSync(repository: SyncManager) {
    val authManager = repository.authManager

    val chat = resolveSettings(authManager.store)

    val participantFlow = SourceFlow(19, chat.updates, authManager).k()

    x_2(participantFlow, LogAuthStatus(repository, null))
        .i(UpdateAuthState(repository, null))
}
