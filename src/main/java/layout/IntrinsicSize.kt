package layout

/** Invented name of `androidx.compose.foundation.layout.IntrinsicSize`. */
typealias IntrinsicSize = androidx.compose.foundation.layout.IntrinsicSize
