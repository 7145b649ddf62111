package scroll

/** Invented name of `androidx.compose.foundation.gestures.ScrollScope`. */
typealias ScrollScope = androidx.compose.foundation.gestures.ScrollScope
