package flows

import account.presentation.toSessionState
import app.auth.AuthManager
import app.auth.AuthState
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An R8 flow over the sign-in (written from its caller, app.sync.replicationSync): kind 19 turns
 * supabase-kt's session statuses into the app's sign-in states (AuthManager.toSessionState: the tree's
 * OperatorFlow kind 19 mapping, SwitchingFlowCollector kind 14).
 */
class SourceFlow(val kind: Int, val upstream: Flow<SessionStatus>, val authManager: AuthManager) : Flow<AuthState> {
    override suspend fun collect(collector: FlowCollector<AuthState>) {
        upstream.collect { status -> authManager.toSessionState(status)?.let { collector.emit(it) } }
    }
}
