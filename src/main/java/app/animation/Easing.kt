package app.animation

/** Invented name of `androidx.compose.animation.core.Easing`. */
typealias Easing = androidx.compose.animation.core.Easing
