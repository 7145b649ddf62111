package w0

/** R8 name of compose-ui-graphics' `GraphicsLayerScope` (app.compose.lambdas.LazyRowLambda's layer block). */
typealias N_2 = androidx.compose.ui.graphics.GraphicsLayerScope
