package runtime

/** Invented name of the runtime's snapshot int state, as app.ui2.ComposeContentLambda kind 10 reads its counter: `MutableIntState`. */
typealias SnapshotIntState = androidx.compose.runtime.MutableIntState
