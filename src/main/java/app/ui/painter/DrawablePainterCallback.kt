/*
 * Forwards Drawable callbacks to a DrawablePainter. Invalidation updates painter.s and painter.t,
 * and scheduling or unscheduling passes the runnable to handler.
 */
package app.ui.painter

import android.graphics.drawable.Drawable
import app.ui.geometry.Size
import app.ui.util.SizeUtils
import com.google.accompanist.drawablepainter.DrawablePainter

class DrawablePainterCallback(val painter: DrawablePainter) : Drawable.Callback {
    override fun invalidateDrawable(drawable: Drawable) {
        painter.s.value = (painter.s.value as Int) + 1
        val source = painter.r
        // Drawable reports -1 for a missing intrinsic dimension, so either negative value takes
        // the fallback.
        val packedSize = if (source.intrinsicWidth >= 0 && source.intrinsicHeight >= 0) {
            SizeUtils.packSize(source.intrinsicWidth, source.intrinsicHeight)
        } else {
            // Both dimensions NaN: the size is unspecified
            9205357640488583168L
        }
        painter.t.value = Size(packedSize)
    }

    override fun scheduleDrawable(drawable: Drawable, what: Runnable, time: Long) {
        // Drawable passes time in uptime milliseconds, the same time base postAtTime uses.
        handler.postAtTime(what, time)
    }

    override fun unscheduleDrawable(drawable: Drawable, what: Runnable) {
        handler.removeCallbacks(what)
    }
}
