package specs

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/**
 * Invented name of Compose animation's `AnimationSpecKt`, as app.ai.suggestions.StepIndicator calls
 * it: [tween] is `tween(durationMillis, delayMillis, easing)` in R8's default-argument form
 * (`defaults` bit 1 the default delay, bit 2 the default easing).
 */
object AnimationSpecs {
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Float> =
        tween(
            durationMillis,
            if (defaults and 2 != 0) 0 else delayMillis,
            if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )
}
