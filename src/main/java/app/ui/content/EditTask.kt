/*
 * Editor UI state that holds a task view bundle and passes its button state and action to the
 * EditorUiState overrides.
 */
package app.ui.content

import app.compose.lambdas.ButtonState

data class EditTask(
    val buttonState: ButtonState,
    val buttonAction: () -> Unit,
    val bundle: EditorTaskViewEntity
) : EditorUiState() {
    override val callback: () -> Unit = buttonAction
    override val settings: ButtonState = buttonState
}
