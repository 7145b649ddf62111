package q

/** R8 name of Compose's `AnimatedVisibilityScope` (the receiver of AnimatedVisibility's content). */
typealias B_2 = androidx.compose.animation.AnimatedVisibilityScope
