package d0

import androidx.compose.runtime.MutableLongState

/** R8 name of Compose's long snapshot state (`SnapshotMutableLongStateImpl`), by its public interface. */
typealias k0_2 = MutableLongState

/** Its value (`longValue`), as the editor's date section reads it. */
fun MutableLongState.f(): Long = longValue

/** Sets its value (`longValue = value`). */
fun MutableLongState.g(value: Long) {
    longValue = value
}
