/*
 * Leading-margin span that reserves no margin. When drawing the layout's last line while that line
 * is ellipsized, it shifts the canvas horizontally by the sum of two paddings from
 * ComposeUtilsText. The translate is not undone here, so it carries into the drawing that follows.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.ui.ComposeUtilsText

class EllipsisIndentSpan : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = 0

    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        // With a null layout or paint nothing is shifted.
        if (layout != null && p != null) {
            val line = layout.getLineForOffset(start)
            // Earlier lines are drawn unshifted.
            if (line == layout.lineCount - 1) {
                val ellipsisCount = layout.getEllipsisCount(line)
                if (ellipsisCount > 0) {
                    val ellipsisDimens = ComposeUtilsText.leftEllipsisPadding(layout, line, p)
                    val lineDimens = ComposeUtilsText.rightEllipsisPadding(layout, line, p)
                    val offset = ellipsisDimens + lineDimens
                    // A zero total skips the translate entirely.
                    if (offset != 0f) {
                        // The canvas is required to be non-null once this branch is reached.
                        c!!.translate(offset, 0f)
                    }
                }
            }
        }
    }
}
