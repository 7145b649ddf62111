package animation

/** Invented name of `androidx.compose.animation.core.Animatable`. */
typealias Animatable<T, U> = androidx.compose.animation.core.Animatable<T, U>
