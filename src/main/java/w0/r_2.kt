package w0

import androidx.compose.ui.graphics.Color

/**
 * R8's name of Compose's Color: the boxing constructor over the packed value and the companion's colours the tree
 * reads ([e] black, [f] light gray: the chart's defaults, plain guesses; [i] yellow, [j] cyan, [l] transparent, [m] unspecified), and [b], `copy(alpha)` over packed values.
 */
class r_2 private constructor() {
  /** The packed colour. */
  @JvmField
  var a: Long = 0L

  companion object {
    /** The box over a packed colour ([a] reads it back), as the chart's highlight state holds it. */
    fun box(value: Long): r_2 = r_2().also { it.a = value }
    /** The chart's default stroke colour (app/flow2/Chart.kt). */
    val e: Long = Color.Black.value.toLong()
    /** The chart's default guide colour (app/flow2/Chart.kt). */
    val f: Long = Color.LightGray.value.toLong()
    val i: Long = Color.Yellow.value.toLong()
    val j: Long = Color.Cyan.value.toLong()
    val l: Long = Color.Transparent.value.toLong()
    val m: Long = Color.Unspecified.value.toLong()

    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    operator fun invoke(value: Long): Color = Color(value.toULong())
  }
}
