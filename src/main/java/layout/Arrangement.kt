package layout

/** Invented name of `androidx.compose.foundation.layout.Arrangement`. */
typealias Arrangement = androidx.compose.foundation.layout.Arrangement
