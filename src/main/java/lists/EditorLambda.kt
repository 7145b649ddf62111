package lists

import D0.a
import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.timeline.Timeline

/**
 * The tree's timeline pager's "add" (kind 24 of an R8 group whose other kinds are in no file): a
 * haptic tick, then the editor for a new task on the selected day, as the home's add button opens it.
 */
class EditorLambda(
    private val haptics: HapticFeedback,
    private val navigateToEditor: (Any?, Any?, Any?, Any?) -> Any?,
    private val uiState: Timeline,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        haptics.a(9)
        return navigateToEditor(null, "CREATE", uiState.selectedDay, false)
    }
}
