package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** R8 holder of `Arrangement`'s values, lettered in declaration order (a Start, b End, c Top, e Center, g SpaceBetween); the function [g] is `spacedBy(space)`, the Dp as a float. */
object l_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}
