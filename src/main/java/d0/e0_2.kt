package d0

/** R8 name of Compose's `MutableState` (the tree holds it untyped). */
typealias e0_2 = androidx.compose.runtime.MutableState<*>
