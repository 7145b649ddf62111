package r

/** R8 name of animation-core's `Animatable`. */
typealias d_2 = androidx.compose.animation.core.Animatable<*, *>
