package d0

/** R8 name of Compose's `State` (the tree holds it untyped; a `MutableState`, `e0_2`, is one). */
typealias a1_2 = androidx.compose.runtime.State<*>
