package app.runtime

/** Invented name of `androidx.compose.runtime.RecomposeScope`. */
typealias RecomposeScope = androidx.compose.runtime.RecomposeScope
