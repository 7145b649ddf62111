package app.runtime

/** Invented name of `androidx.compose.runtime.DerivedState`. */
internal typealias DerivedState = androidx.compose.runtime.DerivedState<Any?>
