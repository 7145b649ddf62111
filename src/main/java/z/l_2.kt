package z

import androidx.compose.foundation.layout.Arrangement

/** R8 holder of `Arrangement`'s values, lettered in declaration order (a Start, b End, c Top, e Center, g SpaceBetween). */
object l_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
