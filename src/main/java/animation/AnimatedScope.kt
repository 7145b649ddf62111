package animation

/** Invented name of animation's `AnimatedVisibilityScope`, the receiver of app.ui.content.TaskCardLambda kind 4 (a visibility's content). */
typealias AnimatedScope = androidx.compose.animation.AnimatedVisibilityScope
