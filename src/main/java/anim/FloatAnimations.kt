package anim

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import runtime.call

/** Invented name of animation-core's `animateFloatAsState(target, spec, label)`, the composer in hand (app.ui2.ComposeContentLambda kind 7). */
object FloatAnimations {
    @Suppress("UNUSED_PARAMETER")
    fun animate(target: Float, spec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int, defaults: Int): State<Float> =
        composer.call { animateFloatAsState(target, spec, label = label) }
}
