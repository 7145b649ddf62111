package app.callbacks

/** Invented name of `androidx.compose.foundation.lazy.LazyListScope`. */
typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
