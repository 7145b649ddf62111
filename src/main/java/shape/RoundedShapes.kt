package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** Invented name of foundation's `RoundedCornerShape(size)`, the size in dp (app.ui2.ComposeContentLambda kinds 8 and 10). */
object RoundedShapes {
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
