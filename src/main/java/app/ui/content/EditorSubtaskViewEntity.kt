/*
 * Describes one subtask row. The generated equality and copy cover only constructor values, so the
 * two Compose states never affect equality, and a copy gets fresh states seeded from its initial
 * values.
 */
package app.ui.content

import androidx.compose.runtime.mutableStateOf
import org.joda.time.DateTime

data class EditorSubtaskViewEntity(
    val id: String,
    val orderIndex: Int,
    val createdAt: DateTime,
    val completedAt: DateTime?,
    val modifiedAt: DateTime?,
    val isDeleted: Boolean,
    val enabled: Boolean,
    val initialText: String,
    val initialChecked: Boolean,
) {
    val initialCheckedState = mutableStateOf(initialChecked)
    val initialTextState = mutableStateOf(initialText)
}
