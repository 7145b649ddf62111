package q

import androidx.compose.animation.EnterTransition

/** R8 holder of `EnterTransition.None` ([a]). */
object T_2 {
    @JvmField
    val a: EnterTransition = EnterTransition.None
}
