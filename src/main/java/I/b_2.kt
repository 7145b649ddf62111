package I

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** A canvas's draw block (the non-generic name app.ui.compose's kind 13 casts its remembered block to). */
typealias DrawBlock = (DrawScope) -> Unit

/**
 * The R8 lambda group I.b_2 as app.ui.compose.ComposeContentLambda kind 13 builds it: kind 5 draws a day cell's
 * mark, the canvas filled with [color] (packed) as a rounded bar. The only kind the tree builds.
 */
class b_2(private val kind: Int, private val color: Long) : DrawBlock {
    override fun invoke(scope: DrawScope) {
        val height = scope.size.height
        scope.drawRoundRect(Color(color.toULong()), cornerRadius = CornerRadius(height / 2, height / 2))
    }
}
