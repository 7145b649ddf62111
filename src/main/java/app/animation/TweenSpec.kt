package app.animation

/** Invented name of `androidx.compose.animation.core.TweenSpec`. */
typealias TweenSpec = androidx.compose.animation.core.TweenSpec<Any?>
