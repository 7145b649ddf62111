package q

/** R8's name of Compose animation's AnimatedContentTransitionScope. */
typealias s_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>
