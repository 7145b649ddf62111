package app.layout

/** Invented name of `androidx.compose.ui.layout.Measurable`. */
typealias Measurable = androidx.compose.ui.layout.Measurable
