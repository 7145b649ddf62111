package r

/** R8 name of animation-core's `Transition` (app.compose.lambdas.LazyRowLambda's graphics layer kind reads its target state as `o`). */
typealias M_2 = androidx.compose.animation.core.Transition<*>
