package m1

import androidx.compose.ui.unit.IntOffset

/** R8's name for Compose's `IntOffset` (built from its packed Long). */
typealias j_2 = IntOffset
