package graphics

import androidx.compose.ui.graphics.Color

/** Invented name of compose-ui's `Brush`, as app.media2.SwitchLambda kind 27 names its companion (Kotlin reaches no companion by name through a typealias). */
object PaintBrush {
    val Companion: androidx.compose.ui.graphics.Brush.Companion get() = androidx.compose.ui.graphics.Brush
}

/** `Brush.verticalGradient(vararg colorStops)` under the name app.media2.SwitchLambda kind 27 calls; each stop a (Float, Color) pair. */
object BrushBuilder {
    @Suppress("UNCHECKED_CAST")
    fun verticalGradient(companion: androidx.compose.ui.graphics.Brush.Companion, stops: Array<Pair<*, *>>): androidx.compose.ui.graphics.Brush =
        companion.verticalGradient(*(stops as Array<Pair<Float, Color>>))
}
