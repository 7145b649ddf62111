/*
 * Keeps the drawing canvas's strokes and settings between frames, and turns finished drags into a
 * bitmap. start supplies the size source, the base image and the image callback. Each draw call
 * stores the drawing flag, the tap callback and the isDrawing state that the gesture handlers read
 * later. Drags add points to the last stroke. When a drag ends, finishStroke paints every stroke
 * over a copy of the base image and passes the result to the callback. stop silences the callback.
 */
package app.canvas

import android.content.Context
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope

/**
 * The drawing canvas's state (app/flow2/InteractiveCanvas), written from its caller: drags draw strokes while
 * drawing is on, a tap goes to the canvas's tap callback, and each finished stroke is drawn into an image of the
 * canvas's size, handed to the image callback.
 */
class CanvasController {
    /**
     * Each stroke is its points in drag order. A move replaces the last list with a longer copy,
     * so this snapshot list sees a change and draw repaints.
     */
    private val strokes = mutableStateListOf<List<Offset>>()
    /**
     * This returns null until start runs, and finishStroke then gives up without making an image.
     */
    private var size: () -> IntSize? = { null }
    private var image: ImageBitmap? = null
    private var onImageChanged: (ImageBitmap) -> Unit = {}
    private var drawingEnabled = false
    private var onTap: ((Offset) -> Unit)? = null
    private var isDrawing: MutableState<Boolean>? = null

    fun start(scope: CoroutineScope, size: () -> IntSize?, initialImage: ImageBitmap?, onImageChanged: (ImageBitmap) -> Unit) {
        this.size = size
        this.image = initialImage
        this.onImageChanged = onImageChanged
    }

    /**
     * Later strokes still build an image, but the image is handed to nothing.
     */
    fun stop() {
        onImageChanged = {}
    }

    /** An empty image of [size] (null while the canvas has no area), the initial image drawn into it. */
    fun createImage(context: Context?, size: IntSize): ImageBitmap? {
        // A width or height of zero, for example 0x100, gives null before any bitmap is allocated.
        if (size.width <= 0 || size.height <= 0) return null
        val created = ImageBitmap(size.width, size.height)
        image?.let { Canvas(created).drawImage(it, Offset.Zero, Paint()) }
        return created
    }

    suspend fun handleTaps(scope: PointerInputScope) {
        scope.detectTapGestures { offset -> onTap?.invoke(offset) }
    }

    suspend fun handleDrags(scope: PointerInputScope) {
        // drawingEnabled and isDrawing are set by draw, so a drag before the first draw call
        // starts no stroke.
        scope.detectDragGestures(
            onDragStart = { start -> if (drawingEnabled) { strokes.add(listOf(start)); isDrawing?.value = true } },
            onDragEnd = { if (isDrawing?.value == true) finishStroke() },
            onDragCancel = { isDrawing?.value = false },
        ) { change, _ ->
            if (drawingEnabled && strokes.isNotEmpty()) strokes[strokes.lastIndex] = strokes.last() + change.position
        }
    }

    fun draw(
        scope: DrawScope,
        canvasImage: ImageBitmap?,
        drawingEnabled: Boolean,
        onTap: ((Offset) -> Unit)?,
        backgroundColor: Color?,
        isDrawing: MutableState<Boolean>,
    ) {
        // The gesture handlers read these values on the next event; they are not parameters of the
        // handlers.
        this.drawingEnabled = drawingEnabled
        this.onTap = onTap
        this.isDrawing = isDrawing
        if (backgroundColor != null) scope.drawRect(backgroundColor)
        (canvasImage ?: image)?.let { scope.drawImage(it) }
        strokes.forEach { scope.drawPath(it.toPath(), Color.Black, style = Stroke(width = STROKE_WIDTH, cap = StrokeCap.Round)) }
    }

    private fun finishStroke() {
        isDrawing?.value = false
        // Every stroke so far is painted, not only the last one, and each is drawn over a fresh
        // copy of the base image.
        val area = size() ?: return
        val result = createImage(null, area) ?: return
        val paint = Paint().apply { style = PaintingStyle.Stroke; strokeWidth = STROKE_WIDTH; strokeCap = StrokeCap.Round }
        strokes.forEach { Canvas(result).drawPath(it.toPath(), paint) }
        onImageChanged(result)
    }

    /**
     * For the points (0,0), (5,5) and (10,0), this gives moveTo(0,0), then lineTo(5,5), then
     * lineTo(10,0). A single point gives only a moveTo.
     */
    private fun List<Offset>.toPath(): Path = Path().also { path ->
        forEachIndexed { i, point -> if (i == 0) path.moveTo(point.x, point.y) else path.lineTo(point.x, point.y) }
    }

    private companion object {
        /**
         * The same pixel width is used for the on-screen Stroke and the bitmap Paint, so a saved
         * stroke matches what was shown.
         */
        const val STROKE_WIDTH = 6f
    }
}
