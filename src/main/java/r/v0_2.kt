package r

/** R8 name of animation-core's `Transition.TransitionAnimationState`, an animated value of a transition (read as `v`, its state). */
typealias v0_2 = androidx.compose.animation.core.Transition<*>.TransitionAnimationState<*, *>
