package runtime

/** Invented name of `androidx.compose.runtime.IntState`. */
typealias IntState = androidx.compose.runtime.IntState
