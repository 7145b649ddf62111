package runtime

/** Invented name of the tree's `mutableStateOf(false)` flags (a sheet's or dialog's visibility): a `MutableState<Boolean>`. */
typealias MutableValue = androidx.compose.runtime.MutableState<Boolean>

/** `changed(Long)` under the name the tree calls it. */
fun RuntimeComposer.changedLong(value: Long): Boolean = changed(value)
