package w0

import androidx.compose.ui.graphics.Color

/**
 * R8's name of Compose's Color: the boxing constructor over the packed value and the companion's colours the tree
 * reads ([i] yellow, [j] cyan, [l] transparent, [m] unspecified), and [b], `copy(alpha)` over packed values.
 */
object r_2 {
    val i: Long = Color.Yellow.value.toLong()
    val j: Long = Color.Cyan.value.toLong()
    val l: Long = Color.Transparent.value.toLong()
    val m: Long = Color.Unspecified.value.toLong()

    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    operator fun invoke(value: Long): Color = Color(value.toULong())
}
