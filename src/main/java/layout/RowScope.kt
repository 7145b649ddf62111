package layout

/** Invented name of `androidx.compose.foundation.layout.RowScope`. */
typealias RowScope = androidx.compose.foundation.layout.RowScope
