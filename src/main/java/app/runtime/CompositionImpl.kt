package app.runtime

/** Invented name of `androidx.compose.runtime.CompositionImpl`. */
internal typealias CompositionImpl = androidx.compose.runtime.CompositionImpl
