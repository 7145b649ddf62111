package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** Invented name of foundation's RoundedCornerShape. */
typealias RoundedShape = RoundedCornerShape

/** Invented name of foundation's RoundedCornerShapeKt: the corners in dp, as floats. */
object CornerShapes {
    fun rounded(radius: Float): RoundedShape = RoundedCornerShape(Dp(radius))

    /** The four corners (top start, top end, bottom end, bottom start); [defaults] marks those left at 0. */
    fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedShape =
        RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))
}
