package w0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Forwarders of the R8 static class w0.n_2 (Brush's companion builders; only what the tree calls). */
object n_2 {
    /** Brush.linearGradient(colors, start, end, tileMode) with R8's defaults mask (2 start, 4 end, 8 tileMode defaulted). */
    fun a(@Suppress("UNUSED_PARAMETER") companion: Brush.Companion, colors: List<Color>, @Suppress("UNUSED_PARAMETER") start: Long, @Suppress("UNUSED_PARAMETER") mask: Int): Brush =
        Brush.linearGradient(colors)
}
