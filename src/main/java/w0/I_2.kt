package w0

/** R8 name of compose-ui-graphics' `Paint`. */
typealias I_2 = androidx.compose.ui.graphics.Paint
