/*
 * Keeps text states as a singly linked chain that runs from head through next, newest first, and
 * caps it by the total text length added.
 */
package app.editor.scroll

import app.editor.EditorText
import app.report.TaskExecutor

/**
 * Stores a trimmed history of text states for undo/redo or replay.
 */
class TextHistory {

    val maxLength: Int = 100000

    var head: TaskExecutor? = null
    var tail: TaskExecutor? = null

    var totalLength = 0
    var lastTimestamp: Long? = null
    var changed = false

    /**
     * Resets changed, then skips a value equal to head and folds a value with the same text into
     * head. Any other value is pushed as the new head, linked to the previous one, and tail is
     * cleared.
     */
    fun update(value: EditorText) {
        changed = false
        if (value == head?.value) return

        val firstString = value.annotated.text

        val secondString = (head?.value as EditorText?)?.annotated?.text

        if (firstString == secondString) {
            head?.value = value
            return
        }
        head = TaskExecutor(3, head, value)
        tail = null

        totalLength += value.annotated.text.length
        // Past 100000 accumulated characters, with at least two entries, the last link in the
        // chain is cut.
        if (totalLength > maxLength && head?.next != null) {
            // Drop the oldest entry
            var current = head
            while ((current?.next as TaskExecutor?)?.next != null) {
                current = current?.next as TaskExecutor?
            }
            current?.next = null
        }
    }
}
