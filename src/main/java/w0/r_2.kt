package w0

import androidx.compose.ui.graphics.Color

/** R8's name of Compose's Color: the boxing constructor over the packed value and the companion's colours the tree reads ([i] yellow, [j] cyan). */
object r_2 {
    val i: Long = Color.Yellow.value.toLong()
    val j: Long = Color.Cyan.value.toLong()

    operator fun invoke(value: Long): Color = Color(value.toULong())
}
