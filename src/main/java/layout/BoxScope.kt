package layout

/** Invented name of `androidx.compose.foundation.layout.BoxScope`. */
typealias BoxScope = androidx.compose.foundation.layout.BoxScope
