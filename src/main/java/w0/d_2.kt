package w0

/** R8 name of compose-ui-graphics' `Brush`. */
typealias d_2 = androidx.compose.ui.graphics.Brush
