package transition

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec

/**
 * Invented name of Compose animation's enter and exit transitions as the editor's lambdas call
 * them, with R8's default masks: a set bit leaves that parameter at its default (bit 0 the spec,
 * bit 1 the initial alpha or scale).
 */
object Transitions {
    fun fadeIn(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (spec == null || mask and 1 != 0) androidx.compose.animation.fadeIn() else androidx.compose.animation.fadeIn(spec)

    fun scaleIn(spec: FiniteAnimationSpec<Float>?, initialScale: Float, mask: Int): EnterTransition =
        if (spec == null || mask and 1 != 0) androidx.compose.animation.scaleIn(initialScale = initialScale)
        else androidx.compose.animation.scaleIn(spec, initialScale)

    fun scaleOut(targetScale: Float): ExitTransition = androidx.compose.animation.scaleOut(targetScale = targetScale)

    fun fadeOut(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (spec == null || mask and 1 != 0) androidx.compose.animation.fadeOut() else androidx.compose.animation.fadeOut(spec)
}
