package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import runtime.call

/** `animateFloatAsState(target, spec, label)` with the composer in hand, as the tree's expandable card (app.support.AppUtils) names it. */
object Animations {
    @Suppress("UNCHECKED_CAST")
    fun animateFloat(target: Float, spec: AnimationSpec<*>, label: String, composer: Composer, changed: Int, defaults: Int): State<Float> =
        composer.call { animateFloatAsState(target, spec as AnimationSpec<Float>, label = label) }
}

/** `tween(durationMillis, delayMillis, easing)`, as the tree's expandable card names it. */
object Specs {
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing, defaults: Int): AnimationSpec<Float> = tween<Float>(durationMillis, delayMillis, easing)
}

/** Compose's standard easing (`FastOutSlowInEasing`), as the tree's expandable card names it. */
object Easings {
    @JvmField
    val standard: Easing = FastOutSlowInEasing
}
