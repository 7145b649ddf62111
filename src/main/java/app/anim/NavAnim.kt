package app.anim

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset

/** The settings graph's slide spec as app.plugins.PluginLambda builds it: `tween(durationMillis)`. */
object NavAnim {
    fun spec(durationMillis: Int): FiniteAnimationSpec<IntOffset> = tween(durationMillis)
}
