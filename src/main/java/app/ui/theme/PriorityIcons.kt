package app.ui.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector
import app.model.Priority

/** The icon of a priority level that ContentRenderer kind 0 shows (in no file): a placeholder, one icon for every level. */
object PriorityIcons {
    @Suppress("UNUSED_PARAMETER")
    fun iconFor(level: Priority): ImageVector = Icons.Filled.Warning
}
