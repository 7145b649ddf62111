/*
 * Holds a note's starting text and a Compose state seeded from it. Equality, hashing and toString
 * use only the starting text, so edits made through the state never change equality.
 */
package app.ui.content

import androidx.compose.runtime.mutableStateOf

class EditorNotesViewEntity(
    val initialText: String = "",
) {
    val initialTextState = mutableStateOf(initialText)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditorNotesViewEntity) return false

        if (initialText != other.initialText) return false

        return true
    }

    override fun hashCode(): Int {
        return initialText.hashCode()
    }

    override fun toString(): String {
        return "EditorNotesViewEntity(initialText=$initialText)"
    }
}
