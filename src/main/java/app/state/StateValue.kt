package app.state

/** Invented name of `androidx.compose.runtime.MutableIntState` (the account screen's tick counter). */
typealias StateValue = androidx.compose.runtime.MutableIntState
