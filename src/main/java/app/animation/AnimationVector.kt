package app.animation

/** Invented name of `androidx.compose.animation.core.AnimationVector`. */
typealias AnimationVector = androidx.compose.animation.core.AnimationVector
