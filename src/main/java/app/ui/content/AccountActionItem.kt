/*
 * Shows the account screen's primary button only while the state is initial setup or a code
 * request, and shows nothing in any other state. Each of the two states picks its own enablement,
 * label and click action, while the button keeps the primary colour and the button text style in
 * both.
 */
package app.ui.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import account.presentation.AccountUiState
import account.presentation.CodeSubmitAction
import account.presentation.InitialSetupState
import account.presentation.RequestCodeState
import app.buttons.PrimaryButton
import app.theme.buttonTextStyle
import app.ui.actions.StateCallbackAction

/**
 * Primary action button of the account screen, depending on its state.
 */
@Composable
fun LazyItemScope.AccountActionItem(
    uiState: AccountUiState,
    setupReady: Boolean,
    code: MutableState<String>,
    onSubmit: Function1<*, *>,
    onSubmitCode: Function2<*, *, *>,
    state: MutableState<*>,
) {
    val isInitialSetup = uiState is InitialSetupState
    if (isInitialSetup || uiState is RequestCodeState) {
        // A verification code has six characters
        val enabled = if (isInitialSetup) setupReady else uiState is RequestCodeState && code.value.length == 6
        val text = if (isInitialSetup) {
            stringResource(2131820575)
        } else if (uiState is RequestCodeState) {
            stringResource(2131820585)
        } else {
            ""
        }
        // Each action is remembered keyed on its callback, so a new action object is built only
        // when that callback changes, not on every recomposition.
        val onClick: () -> Unit = if (isInitialSetup) {
            remember(onSubmit) { StateCallbackAction(onSubmit, state, 3) }
        } else if (uiState is RequestCodeState) {
            remember(onSubmitCode) { CodeSubmitAction(onSubmitCode, code, state, 1) }
        } else {
            remember { FallbackAction(15) }
        }
        // In the code request state, a code of 123456 enables the button, while 12345 keeps it
        // disabled.
        PrimaryButton(
            enabled = enabled,
            text = text,
            containerColor = MaterialTheme.colorScheme.primary,
            textStyle = buttonTextStyle(),
            onClick = onClick,
        )
    }
}
