package app.runtime

/** Invented name of `androidx.compose.runtime.Applier`. */
typealias Applier = androidx.compose.runtime.Applier<Any?>
