package y0

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** R8 holder of Compose's draw style Fill ([a]). */
object h {
    @JvmField
    val a: DrawStyle = Fill
}
