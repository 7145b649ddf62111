package app.prefs

import account.presentation.toSessionState
import app.auth.AuthManager
import app.auth.AuthState
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * R8's merged flow class under its kind 19 (flow, auth manager): the sign-in state of each session
 * status; a status that tells nothing yet (loading, refresh failure) is dropped.
 */
fun TaggedFlow(kind: Int, sessionStatus: Flow<SessionStatus>, authManager: AuthManager): Flow<AuthState> =
    sessionStatus.mapNotNull { authManager.toSessionState(it) }
