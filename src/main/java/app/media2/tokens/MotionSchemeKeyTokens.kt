package app.media2.tokens

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.value
import androidx.compose.runtime.Composable

/** Material 3's internal motion-scheme tokens (FastSpatial, FastEffects, ...). */
internal typealias MotionSchemeKeyTokens = androidx.compose.material3.tokens.MotionSchemeKeyTokens

/** The token's spec in the current MotionScheme (Material 3's `value()`). */
@Composable
internal fun <T> MotionSchemeKeyTokens.toAnimationSpec(): FiniteAnimationSpec<T> = value()
