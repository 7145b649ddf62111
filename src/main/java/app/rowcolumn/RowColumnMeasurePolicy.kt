package app.rowcolumn

/** Invented name of `androidx.compose.foundation.layout.RowColumnMeasurePolicy`. */
internal typealias RowColumnMeasurePolicy = androidx.compose.foundation.layout.RowColumnMeasurePolicy
