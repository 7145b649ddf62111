package layout

/** Invented name of `androidx.compose.foundation.layout.PaddingValues`. */
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
