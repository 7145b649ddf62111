package auth

import app.auth.AuthState
import app.net.NetSource

// The sign-in state's names that the tree's SwitchingFlowCollector kind 14 builds from a session status
// (app/app/flow/SwitchingFlowCollectorAppKinds.kt): the five sources of an authenticated session, one for
// each kind of selection.SourceKind, and the two states beside Authenticated/NotAuthenticated.

/** From the stored session (selection.SelectionKind). */
object ClientA : NetSource()

/** A sign-in or sign-up (selection.SelectionKindB). */
object ClientB : NetSource()

/** A refreshed session or a change of its user (selection.SelectionKindC). */
object ClientC : NetSource()

/** Set from outside (selection.SelectionKindD). */
object ClientD : NetSource()

/** Unknown (selection.SelectionKindE). */
object ClientE : NetSource()

/** The client is still loading its session. */
object Unselected : AuthState()

/** The session could not be refreshed. */
object SignedOut : AuthState()
