package borders

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Invented name of foundation's `BorderStroke(width, color)` (app.ui.content.TaskCardLambda's outlined button): a width in dp, a packed colour. */
object Borders {
    fun stroke(width: Int, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
