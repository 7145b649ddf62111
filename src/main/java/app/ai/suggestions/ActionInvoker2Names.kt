package app.ai.suggestions

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

// The names ActionInvoker2 calls on the invented library names it imports (graphics.GraphicsLayerScope,
// drawing.DrawScope), forwarders to the real members.

/** `alpha`'s setter under the Java name ActionInvoker2 (kinds 6 and 10) calls. */
fun GraphicsLayerScope.setAlpha(alpha: Float) {
    this.alpha = alpha
}

/**
 * DrawScope's `drawRect` as ActionInvoker2 (kind 7) calls it, the receiver and the default mask by
 * hand: the colour over the whole area; [topLeft] (a packed Offset) and [alpha] are taken where the
 * mask does not leave them at their defaults.
 */
fun DrawScope.Companion.drawRect(scope: DrawScope, color: ULong, topLeft: Long, alpha: Float, mask: Int) {
    scope.drawRect(
        Color(color),
        topLeft = if (mask and 2 != 0) Offset.Zero else Offset(topLeft),
        alpha = if (mask and 8 != 0) 1.0f else alpha,
    )
}
