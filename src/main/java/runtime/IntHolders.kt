package runtime

/** Invented name of `androidx.compose.runtime.MutableIntState` (app.compose.util.AccountScreen's counter). */
typealias IntHolder = androidx.compose.runtime.MutableIntState

/** Invented name of the runtime's snapshot int state class (what `mutableIntStateOf` makes, less its Parcelable form). */
internal typealias MutableIntHolder = androidx.compose.runtime.SnapshotMutableIntStateImpl

/** The state's current value (`intValue`). */
internal fun MutableIntHolder.currentValue(): Int = intValue

/** The state's current value, boxed as the tree's timeline screen reads it (`intValue`). */
internal fun MutableIntHolder.intValueBoxed(): Int = intValue
