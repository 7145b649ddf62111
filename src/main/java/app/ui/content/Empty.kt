/*
 * Editor UI state that carries suggestion items, a task name and a symbol, and passes its button
 * state and action to the EditorUiState overrides.
 */
package app.ui.content

import app.compose.lambdas.ButtonState
import planner.task.TaskSymbol

data class Empty(
    val buttonState: ButtonState,
    val buttonAction: () -> Unit,
    val taskSuggestions: List<Any?>,
    val taskName: String,
    val symbol: TaskSymbol
) : EditorUiState() {
    override val callback: () -> Unit = buttonAction
    override val settings: ButtonState = buttonState
}
