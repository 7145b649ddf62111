package V

import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import runtime.call

/**
 * R8's static class `V.E4_2` (Material 3's ShapesKt); only the member the built files call, with the
 * composer passed by hand. [b] is the theme's shape for a shape token (`ShapeKeyTokens.value`).
 */
object E4_2 {
    @JvmStatic
    internal fun b(token: ShapeKeyTokens, composer: Composer): Shape = composer.call { token.value }
}
