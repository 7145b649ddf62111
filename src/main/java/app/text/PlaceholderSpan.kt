/*
 * Replacement span that draws nothing and takes its size from getSize. getSize marks the span as
 * laid out, copies the paint's font metrics into the line metrics and lowers the ascent to cover
 * the span height. Width and height both come out as zero here. Reading height before getSize has
 * run throws IllegalStateException.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil

class PlaceholderSpan : ReplacementSpan() {

    /**
     * Set only by getSize; it gates the height getter.
     */
    private var isLaidOut = false
    private lateinit var fontMetrics: Paint.FontMetricsInt

    private var _width: Int = 0
    val width get() = _width

    private var _height: Int = 0
    val height: Int
        get() {
            check(isLaidOut) { "PlaceholderSpan is not laid out yet." }
            return _height
        }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Set first so the height getter used below passes its check.
        isLaidOut = true
        paint.textSize
        fontMetrics = paint.fontMetricsInt

        // Throws IllegalArgumentException when descent is not below ascent.
        require(fontMetrics.descent > fontMetrics.ascent) { "Invalid fontMetrics: line height can not be negative." }

        _width = ceil(0f).toInt()
        _height = ceil(0f).toInt()

        if (fm != null) {
            fm.ascent = fontMetrics.ascent
            fm.descent = fontMetrics.descent
            fm.leading = fontMetrics.leading

            // Ascent is negative above the baseline; e.g. height 20 and ascent -15 becomes -20,
            // making the line tall enough.
            if (fm.ascent > -this.height) {
                fm.ascent = -this.height
            }

            // top and bottom widen to enclose the adjusted ascent and descent.
            fm.top = kotlin.math.min(fontMetrics.top, fm.ascent)
            fm.bottom = kotlin.math.max(fontMetrics.bottom, fm.descent)
        }

        check(isLaidOut) { "PlaceholderSpan is not laid out yet." }
        // The returned width is the horizontal space the layout reserves for the span.
        return width
    }
}
