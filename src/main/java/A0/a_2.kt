package A0

/** R8 name of Compose UI's `Painter`. */
typealias a_2 = androidx.compose.ui.graphics.painter.Painter
