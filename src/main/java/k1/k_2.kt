@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k1

import androidx.compose.ui.text.style.TextAlign

/** R8 name of Compose's `TextAlign` constructor (a value class over its int: 1 Left ... 3 Center ... 6 End). */
fun k_2(value: Int): TextAlign = TextAlign(value)
