package app.editor.scroll

import app.editor.EditorText
import app.editor.OffsetMapping
import app.geometry.Rect
import app.relocation.CursorSource

/**
 * Computes the cursor [Rect] for the current text state and brings it into view through [CursorSource].
 */
class CursorRectCollector(
    private val cursorSource: CursorSource,
    private val scrollerState: EditorText,
    private val layoutProvider: LayoutProvider,
    private val textLayoutProvider: TextLayoutProvider,
    private val offsetMapping: OffsetMapping
) {
    suspend fun collect() {
        val baseState = layoutProvider.textDelegate
        val layout = textLayoutProvider.value
        val index = scrollerState.selection.end
        val transformedIndex = offsetMapping.originalToTransformed(index)

        // At or past the end of the text the cursor takes the box of the character before it,
        // because there is no character at that index to measure.
        val rect = if (transformedIndex < layout.layoutInput.text.text.length) {
            layout.getBoundingBox(transformedIndex)
        } else {
            // Index 0 at the end means the text is empty, so there is no character box to use at
            // all.
            if (transformedIndex != 0) {
                layout.getBoundingBox(transformedIndex - 1)
            } else {
                // Empty text: a one pixel wide rect as tall as a default line
                val density = baseState.density
                val fontFamilyResolver = baseState.fontFamilyResolver
                val size = computeSizeForDefaultText(baseState.style, density, fontFamilyResolver)
                Rect(0f, 0f, 1f, size.height.toFloat())
            }
        }

        // Every call asks for a scroll, even when the rect is already visible.
        cursorSource.bringIntoView(rect)
    }
}
