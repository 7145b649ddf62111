/*
 * Builds rounded-corner Compose shapes, from a corner percentage or from a size in dp.
 */
package H

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** R8 holder of foundation's RoundedCornerShapeKt: [b] `RoundedCornerShape(percent)`. */
object g_2 {
    /**
     * An Int is a percentage, so 50 gives fully rounded ends.
     */
    @JvmStatic
    fun b(percent: Int): Shape = RoundedCornerShape(percent)

    /** `RoundedCornerShape(size.dp)`. */
    @JvmStatic
    fun b(size: Float): Shape = RoundedCornerShape(size.dp)
}
