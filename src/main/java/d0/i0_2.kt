package d0

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** R8 name of Compose's float snapshot state (`SnapshotMutableFloatStateImpl`), by its public interface. */
typealias i0_2 = MutableFloatState

/** Its constructor: `mutableFloatStateOf(value)`. */
fun i0_2(value: Float): MutableFloatState = mutableFloatStateOf(value)
