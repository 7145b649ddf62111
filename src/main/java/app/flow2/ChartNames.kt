package app.flow2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// R8 member names that Chart.kt calls on library classes.

/** Paint's `style` by its int (1 stroke, else fill). */
fun Paint.C(style: Int) {
    this.style = if (style == 1) PaintingStyle.Stroke else PaintingStyle.Fill
}

/** Paint's `strokeWidth`. */
fun Paint.B(width: Float) {
    strokeWidth = width
}

/** Paint's `color`, from the packed value. */
fun Paint.u(color: Long) {
    this.color = Color(color.toULong())
}

/** Paint's `alpha`. */
fun Paint.s(alpha: Float) {
    this.alpha = alpha
}

/** Density's `toPx` of a Dp given as a float. */
fun Density.x(dp: Float): Float = Dp(dp).toPx()

/** Ref.LongRef's `element`. */
var kotlin.jvm.internal.Ref.LongRef.m: Long
    get() = element
    set(value) {
        element = value
    }
