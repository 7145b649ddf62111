package anim

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Invented name of animation-core's `tween(durationMillis, delayMillis, easing)` in R8's default form (bit 1 the default delay, bit 2 the default easing). */
object Specs {
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
        tween(durationMillis, if ((defaults and 2) != 0) 0 else delayMillis, if ((defaults and 4) != 0 || easing == null) FastOutSlowInEasing else easing)
}
