package q

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset

/** Forwarders of the R8 static class q.N_2 (Compose animation's enter and exit transitions; only what the tree calls). */
object N_2 {
    /** fadeIn(animationSpec, initialAlpha) with R8's defaults mask (1 spec, 2 alpha defaulted). */
    fun d(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        fadeIn(if (mask and 1 != 0 || spec == null) spring(stiffness = Spring.StiffnessMediumLow) else spec)

    /** fadeOut(animationSpec, targetAlpha) with R8's defaults mask. */
    fun e(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        fadeOut(if (mask and 1 != 0 || spec == null) spring(stiffness = Spring.StiffnessMediumLow) else spec)

    /** scaleIn(animationSpec, initialScale) with R8's defaults mask (1 spec, 2 scale, 4 transform origin defaulted). */
    fun f(spec: FiniteAnimationSpec<Float>?, initialScale: Float, mask: Int): EnterTransition =
        scaleIn(if (mask and 1 != 0 || spec == null) spring(stiffness = Spring.StiffnessMediumLow) else spec, if (mask and 2 != 0) 0f else initialScale)

    /** scaleOut(targetScale), its spec and transform origin the defaults. */
    fun g(targetScale: Float): ExitTransition = scaleOut(targetScale = targetScale)

    /** slideInVertically(animationSpec, initialOffsetY), the offset a lambda of the height. */
    fun o(initialOffsetY: (Any?) -> Any?, spec: FiniteAnimationSpec<IntOffset>): EnterTransition =
        slideInVertically(spec) { initialOffsetY(it) as Int }

    /** slideOutVertically(animationSpec, targetOffsetY), the offset a lambda of the height. */
    fun r(targetOffsetY: (Any?) -> Any?, spec: FiniteAnimationSpec<IntOffset>): ExitTransition =
        slideOutVertically(spec) { targetOffsetY(it) as Int }
}
