package app.animation

/** Invented name of `androidx.compose.animation.core.AnimationScope`. */
typealias AnimationScope = androidx.compose.animation.core.AnimationScope<Any?, androidx.compose.animation.core.AnimationVector>
