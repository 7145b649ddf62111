package runtime

/** Invented name of `androidx.compose.runtime.MutableIntState`. */
typealias MutableIntState = androidx.compose.runtime.MutableIntState
