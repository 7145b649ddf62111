package app.rowcolumn

/** Invented name of `androidx.compose.foundation.layout.RowColumnParentData`. */
internal typealias RowColumnParentData = androidx.compose.foundation.layout.RowColumnParentData
