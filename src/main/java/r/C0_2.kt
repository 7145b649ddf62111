package r

/** R8 name of animation-core's `TweenSpec`. */
typealias C0_2 = androidx.compose.animation.core.TweenSpec<Float>
