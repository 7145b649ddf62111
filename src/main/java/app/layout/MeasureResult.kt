package app.layout

/** Invented name of `androidx.compose.ui.layout.MeasureResult`. */
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
