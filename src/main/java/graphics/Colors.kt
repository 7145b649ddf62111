package graphics

import androidx.compose.ui.graphics.Color
import r8compose.packed

/** Invented name of `Color.Companion` as the tree reads its colours packed: [transparent] is `Color.Transparent`. */
object Colors {
    @JvmField
    val transparent: Long = Color.Transparent.packed()
}
