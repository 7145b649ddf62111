package shapes

import androidx.compose.foundation.shape.RoundedCornerShape

/** foundation's `RoundedCornerShape(percent)`, as the tree's expandable card names it. */
object Shapes {
    fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
