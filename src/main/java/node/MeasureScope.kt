package node

/** Invented name of `androidx.compose.ui.layout.MeasureScope`. */
typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
