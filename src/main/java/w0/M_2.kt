package w0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** R8 holder of compose-ui-graphics' RectangleShapeKt: [a] `RectangleShape`. */
object M_2 {
    @JvmField
    val a: Shape = RectangleShape

    /** compose-ui-graphics' `Paint()` (app/flow2/Chart.kt). */
    @JvmStatic
    fun i(): androidx.compose.ui.graphics.Paint = androidx.compose.ui.graphics.Paint()
}
