package app.lambdas

/** The category tab row's name (app/lambdas/CategoryTabRow.kt) for the symbols' grid state a tab scrolls. */
typealias ItemSelectionHandler = androidx.compose.foundation.lazy.grid.LazyGridState
