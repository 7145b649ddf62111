package p0

import androidx.compose.ui.Modifier

/** R8 holder of `Modifier` (the empty modifier, `b`). */
object r_2 {
    @JvmField
    val b: Modifier = Modifier
}
