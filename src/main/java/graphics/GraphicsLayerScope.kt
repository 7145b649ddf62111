package graphics

/** Invented name of `androidx.compose.ui.graphics.GraphicsLayerScope`. */
typealias GraphicsLayerScope = androidx.compose.ui.graphics.GraphicsLayerScope

/** `alpha`'s setter under the Java name the decompiled code calls. */
fun androidx.compose.ui.graphics.GraphicsLayerScope.setAlpha(alpha: Float) {
    this.alpha = alpha
}
