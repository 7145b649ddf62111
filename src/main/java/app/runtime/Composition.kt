package app.runtime

/** Invented name of `androidx.compose.runtime.Composition`. */
typealias Composition = androidx.compose.runtime.Composition
