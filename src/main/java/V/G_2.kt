package V

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import r8compose.color
import r8compose.dp
import r8compose.packed

/**
 * R8 name of Material 3's `BottomSheetDefaults` (the object, `a`), holding only the member the tree
 * calls: `a` is `DragHandle`, its Dp and Color parameters by their JVM types so that Java can call
 * it, with the library's defaults (32 x 4 dp, the extra-large shape, onSurfaceVariant).
 */
class G_2 private constructor() {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun a(
        modifier: Modifier? = Modifier,
        width: Float = 32f,
        height: Float = 4f,
        shape: Shape? = MaterialTheme.shapes.extraLarge,
        color: Long = MaterialTheme.colorScheme.onSurfaceVariant.packed(),
    ) {
        BottomSheetDefaults.DragHandle(modifier ?: Modifier, dp(width), dp(height), shape ?: MaterialTheme.shapes.extraLarge, color(color))
    }

    companion object {
        @JvmField
        val a = G_2()
    }
}
