package w0

/** R8 name of compose-ui-graphics' `TransformOrigin` (app.compose.lambdas.LazyRowLambda's layer block reads one out of a state). */
typealias U_2 = androidx.compose.ui.graphics.TransformOrigin
