package d0

/** R8 name of a Compose `MutableState` (the snapshot state `mutableStateOf` gives), as the Kotlin callers hold it untyped. */
typealias m0_2 = androidx.compose.runtime.MutableState<Any?>
