package transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import app.animation.Transitions

/**
 * Invented name of Compose animation's `EnterExitTransitionKt`, as app.ai.suggestions.StepIndicator
 * calls it: [enter] is `fadeIn`, [exit] is `fadeOut` (app.animation.Transitions).
 */
object TransitionFactory {
    @JvmStatic
    fun enter(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): EnterTransition = Transitions.enter(animationSpec, defaults)

    @JvmStatic
    fun exit(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition = Transitions.exit(animationSpec, defaults)
}
