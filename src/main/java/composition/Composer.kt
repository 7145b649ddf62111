package composition

/** Invented name of `androidx.compose.runtime.Composer`. */
typealias Composer = androidx.compose.runtime.Composer
