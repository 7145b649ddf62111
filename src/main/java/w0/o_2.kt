package w0

import androidx.compose.ui.graphics.Brush

/** R8's name of Compose's Brush, as the tree reads it: its companion. */
object o_2 {
    @JvmField
    val Companion: Brush.Companion = Brush
}
