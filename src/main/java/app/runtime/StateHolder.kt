package app.runtime

/** The category tab row's name (app/lambdas/CategoryTabRow.kt) for the selected tab's state. */
typealias StateHolder = androidx.compose.runtime.MutableIntState
