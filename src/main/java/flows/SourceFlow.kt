package flows

import app.auth.AuthManager
import app.auth.AuthState
import app.flow.OperatorFlow
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.flow.Flow

/**
 * R8's merged flow class under its kind 19 (flow, auth manager), as app.sync.replicationSync builds it: the tree's
 * `app.flow.OperatorFlow` kind 19, the sign-in state of each session status (SwitchingFlowCollector kind 14), as
 * app.prefs.TaggedFlow hands it to the dashboard.
 */
@Suppress("UNCHECKED_CAST")
fun SourceFlow(kind: Int, upstream: Flow<SessionStatus>, authManager: AuthManager): Flow<AuthState> =
    OperatorFlow(kind, upstream, authManager) as Flow<AuthState>
