@file:JvmName("InputComponents")

package components

import androidx.compose.runtime.Composable
import app.inputbar.InputBarFooter
import app.ui3.InputViewUiState

/**
 * The AI planner input bar's footer under the name app.ui.content.ActionRunner kind 1 restarts it by
 * (InputComponents.InputBar: the state, the typed text, two Function1s, a Function0): the built
 * app.inputbar.InputBarFooter, the same five parameters in order.
 */
@Composable
fun InputBar(state: InputViewUiState, text: String, onEvent: (Any?) -> Unit, onSubmit: (Any?) -> Unit, onDismiss: () -> Unit) =
    InputBarFooter(state, text, onEvent, onSubmit, onDismiss)
