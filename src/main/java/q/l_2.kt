package q

/** R8 name of Compose's AnimatedContentScope (the receiver of an AnimatedContent's content lambda). */
typealias l_2 = androidx.compose.animation.AnimatedContentScope
