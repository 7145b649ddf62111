package app.sync

import app.api.ApiClient
import app.auth.AuthManager
import app.auth.AuthState
import kotlin.coroutines.Continuation

/** The sign-in's client under the name replicationSync reads it. */
val AuthManager.store: ApiClient get() = client

/** logAuthStatus as the function object replicationSync hands the flow (kotlinc's class for it). */
class LogAuthStatus(private val repository: SyncManager, completion: Continuation<Unit>?) : suspend (AuthState) -> Unit {
    override suspend fun invoke(status: AuthState) = logAuthStatus(repository, status)
}

/** updateAuthState as the function object replicationSync hands the flow. */
class UpdateAuthState(private val repository: SyncManager, completion: Continuation<Unit>?) : suspend (AuthState) -> Unit {
    override suspend fun invoke(status: AuthState) = updateAuthState(repository, status)
}
