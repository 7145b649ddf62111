package app.flow

import app.auth.AuthManager
import app.auth.SyncUser
import io.github.jan.supabase.auth.status.SessionSource
import selection.SelectionChanged
import selection.SelectionFlag
import selection.SelectionKind
import selection.SelectionKindB
import selection.SelectionKindC
import selection.SelectionKindD
import selection.SelectionKindE
import selection.SourceKind

/** The signed-in user of the auth manager's current session, as SwitchingFlowCollector kind 14 reads it (null: none). */
internal fun AuthManager.currentSession(): SyncUser? = currentUser()

/** Whether the user signed out. */
internal val SelectionFlag.flag: Boolean get() = isSignOut

/**
 * The kind of the session's source: supabase-kt 3.1.4's nine sources, in their declaration order
 * grouped by shape (the sign-ins' provider, the refreshes' old session) onto the five kinds.
 */
internal val SelectionChanged.kind: SourceKind
    get() = when (source) {
        SessionSource.Storage -> SelectionKind
        SessionSource.AnonymousSignIn, is SessionSource.SignIn, is SessionSource.SignUp -> SelectionKindB()
        SessionSource.External -> SelectionKindD
        SessionSource.Unknown -> SelectionKindE
        is SessionSource.Refresh, is SessionSource.UserChanged, is SessionSource.UserIdentitiesChanged -> SelectionKindC()
    }
