package selection

import io.github.jan.supabase.auth.status.SessionSource
import io.github.jan.supabase.auth.status.SessionStatus

// supabase-kt's session status under the names the tree's SwitchingFlowCollector kind 14 reads
// (app/app/flow/SwitchingFlowCollectorAppKinds.kt): its four states, and the
// authenticated session's source told apart as the five kinds that kind compares.

typealias SelectionEvent = SessionStatus
typealias SelectionChanged = SessionStatus.Authenticated
typealias SelectionNone = SessionStatus.Initializing
typealias SelectionOther = SessionStatus.RefreshFailure
typealias SelectionFlag = SessionStatus.NotAuthenticated

/** The source of an authenticated session, as kind 14 tells it apart: two objects compared, two classes tested, ... */
sealed interface SourceKind

/** From the stored session. */
object SelectionKind : SourceKind

/** A sign-in or sign-up. */
class SelectionKindB : SourceKind

/** A refreshed session or a change of its user. */
class SelectionKindC : SourceKind

/** Set from outside (a deep link's or an imported session). */
object SelectionKindD : SourceKind

/** Unknown. */
object SelectionKindE : SourceKind
