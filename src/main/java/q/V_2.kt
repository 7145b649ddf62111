package q

import androidx.compose.animation.ExitTransition

/** R8 holder of `ExitTransition.None` ([b]). */
object V_2 {
    @JvmField
    val b: ExitTransition = ExitTransition.None
}
