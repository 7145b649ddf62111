package app.prefs

import app.auth.AuthManager
import app.auth.AuthState
import app.flow.OperatorFlow
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.flow.Flow

/**
 * R8's merged flow class under its kind 19 (flow, auth manager), as first-commit DashboardViewModel
 * builds it: the tree's `app.flow.OperatorFlow` kind 19, the sign-in state of each session status
 * (SwitchingFlowCollector kind 14).
 */
@Suppress("UNCHECKED_CAST")
fun TaggedFlow(kind: Int, sessionStatus: Flow<SessionStatus>, authManager: AuthManager): Flow<AuthState> =
    OperatorFlow(kind, sessionStatus, authManager) as Flow<AuthState>
