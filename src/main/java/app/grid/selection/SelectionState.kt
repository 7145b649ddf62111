package app.grid.selection

/** Invented name of `androidx.compose.foundation.text.selection.SelectionState`. */
typealias SelectionState = androidx.compose.foundation.text.selection.SelectionState
