/*
 * Each constructor records a kind and stores its arguments in four untyped fields, and invoke
 * casts both its scope and those fields back by that kind. A scope of the wrong type for the
 * stored kind throws ClassCastException. Kind 1 carries state between calls in shared Ref objects,
 * so invoking it for successive paragraphs in order appends their boxes one after another and
 * stacks them vertically.
 */
package app.planner

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.IntSize
import androidx.glance.appwidget.lazy.LazyListScope
import androidx.glance.appwidget.lazy.items
import app.timeline.SubtaskViewEntity
import app.timeline.TimelineTaskViewEntity
import app.ui7.TaskItemRow
import kotlin.jvm.internal.Ref

/**
 * kind 0: subtask list of a task; kind 1: bounding boxes of one paragraph;
 * kind 2: draws the content and then an image at the top left of a rectangle.
 */
internal class TaskListContent : Function1<Any, Unit> {
    /**
     * Set once per constructor and used by invoke to pick the branch and the casts.
     */
    private val kind: Int
    /**
     * The same field holds a Color, a TextRange or an IntSize depending on kind, which is why
     * every read in invoke casts.
     */
    private val value: Any
    private val payload: Any
    private val options: Any
    /**
     * Nullable because kind 2 stores an optional ColorFilter here.
     */
    private val callback: Any?

    constructor(task: TimelineTaskViewEntity, color: Color, day: String, onToggle: (TimelineTaskViewEntity, SubtaskViewEntity, String) -> Unit) {
        kind = 0
        payload = task
        value = color
        options = day
        callback = onToggle
    }

    constructor(range: TextRange, array: FloatArray, arrayStart: Ref.IntRef, currentHeight: Ref.FloatRef) {
        kind = 1
        value = range
        payload = array
        options = arrayStart
        callback = currentHeight
    }

    constructor(bounds: Rect, image: Ref.ObjectRef<ImageBitmap>, size: IntSize, colorFilter: ColorFilter?) {
        kind = 2
        payload = bounds
        options = image
        value = size
        callback = colorFilter
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val lazyScope = scope as LazyListScope
                val task = payload as TimelineTaskViewEntity
                val subtasks: List<SubtaskViewEntity> = task.subtasks
                val day = options as String
                val onToggle = callback as (TimelineTaskViewEntity, SubtaskViewEntity, String) -> Unit
                val color = value as Color

                // One lazy row per subtask; each row also gets the parent task and day so onToggle
                // receives both the parent and the subtask.
                lazyScope.items(subtasks) { subtask ->
                    TaskItemRow(task, subtask, color, day, onToggle)
                }
            }

            1 -> {
                val paragraphInfo = scope as ParagraphInfo
                val range = value as TextRange
                // Clamps the requested range to this paragraph: range 5..20 over a paragraph
                // spanning 10..30 gives start 10 and end 20.
                val start = if (paragraphInfo.startIndex > range.min) paragraphInfo.startIndex else range.min
                val end = if (paragraphInfo.endIndex >= range.max) range.max else paragraphInfo.endIndex
                // Paragraph only knows its own text, so indices become paragraph-relative; with
                // startIndex 10, 10..20 becomes 0..10.
                val localRange = with(paragraphInfo) { TextRange(start.toLocalIndex(), end.toLocalIndex()) }
                val arrayStart = options as Ref.IntRef
                val array = payload as FloatArray
                val paragraph = paragraphInfo.paragraph
                // Writes four floats per character (left, top, right, bottom) starting at the
                // shared write position.
                paragraph.fillBoundingBoxes(localRange, array, arrayStart.element)

                // Shift the boxes down by the height of the paragraphs before this one
                val arrayEnd = localRange.length * 4 + arrayStart.element
                val currentHeight = callback as Ref.FloatRef
                var index = arrayStart.element
                while (index < arrayEnd) {
                    // Offsets 1 and 3 are top and bottom, so only vertical coordinates move; with
                    // a running height of 40, a top of 2 becomes 42.
                    array[index + 1] += currentHeight.element
                    array[index + 3] += currentHeight.element
                    index += 4
                }
                // Advances the shared position so the next paragraph writes after these boxes; 10
                // characters written from 0 leave it at 40.
                arrayStart.element = arrayEnd
                // The running height grows so the next paragraph's boxes sit below this one.
                currentHeight.element += paragraph.height
            }

            else -> {
                val image = options as Ref.ObjectRef<ImageBitmap>
                val size = value as IntSize
                val colorFilter = callback as ColorFilter?
                val drawScope = scope as ContentDrawScope
                // Content is drawn first so the image is painted on top of it.
                drawScope.drawContent()
                val bounds = payload as Rect
                // Moves the origin to the rectangle's top-left, so the image drawn at the default
                // zero offset lands there.
                drawScope.translate(bounds.left, bounds.top) {
                    // image.element is read at draw time, so replacing the Ref's value changes
                    // what the next draw shows; srcSize limits the region taken from the image.
                    drawImage(image.element, srcSize = size, colorFilter = colorFilter)
                }
            }
        }
    }
}
