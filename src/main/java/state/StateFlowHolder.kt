package state

/** Invented name of `androidx.compose.runtime.MutableState` (MainActivity's appearance holder). */
typealias StateFlowHolder = androidx.compose.runtime.MutableState<Any?>
