package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Invented name of Compose's shapes, as app.ui2.ComposeContentLambda's backgrounds read them: [rectangle] is `RectangleShape`. */
object Shapes {
    @JvmField
    val rectangle: Shape = RectangleShape
}
