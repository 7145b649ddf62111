package app.animation

/** Invented name of `androidx.compose.animation.core.TransitionState`. */
typealias TransitionState = androidx.compose.animation.core.TransitionState<Any?>
