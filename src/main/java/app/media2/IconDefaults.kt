package app.media2

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Invented name of Material 3's BottomSheetDefaults; `indicator` is its DragHandle (Dp and Color by
 * their JVM types, each with the real function's default).
 */
object IconDefaults {
    @Composable
    fun indicator(
        modifier: Modifier? = null,
        width: Float = 32f,
        height: Float = 4f,
        shape: Shape? = null,
        color: Long = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f).value.toLong(),
    ) {
        BottomSheetDefaults.DragHandle(modifier ?: Modifier, width.dp, height.dp, shape ?: MaterialTheme.shapes.extraLarge, Color(color.toULong()))
    }
}
