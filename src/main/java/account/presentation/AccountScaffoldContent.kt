/*
 * Two composables lay out the account screen body by reading current values out of MutableState
 * holders and passing ViewModel methods in as callbacks. AccountScaffoldContent fills the space
 * inside the scaffold padding. It hands the terms state, the screen callbacks and TermsViewModel's
 * accept, revoke, popup, survey and AI-data-sharing handlers to v. AccountContent unwraps the UI
 * state, account info and email. It forwards them to SyncStatusContent along with
 * AccountViewModel's code request, verify, start and error-reset methods.
 */
package account.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.account.AccountInfo
import app.compose.util.SyncStatusContent
import app.terms.TermsState
import app.terms.TermsViewModel
import io.sentry.config.v

@Composable
internal fun AccountScaffoldContent(
    padding: PaddingValues,
    snackbarHostState: SnackbarHostState,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
    onInfo: () -> Unit,
    onBack: () -> Unit,
    onDismiss: () -> Unit,
    viewModel: TermsViewModel,
    termsHolder: MutableState<TermsState>,
) {
    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
        // Reading termsHolder.value during composition subscribes this composable to the holder,
        // so assigning a new TermsState recomposes this call.
        v(
            state = termsHolder.value,
            snackbarHostState = snackbarHostState,
            onAccept = onAccept,
            onDecline = onDecline,
            onInfo = onInfo,
            onBack = onBack,
            onDismiss = onDismiss,
            onTermsAccepted = viewModel::onTermsAccepted,
            onTermsRevoked = viewModel::onTermsRevoked,
            onPopupChecked = viewModel::onPopupChecked,
            onSurveyChecked = viewModel::onSurveyChecked,
            onShareAiDataPermissionChanged = viewModel::onShareAiDataPermissionChanged,
        )
    }
}

@Composable
internal fun AccountContent(
    contentPadding: PaddingValues,
    snackbarHostState: SnackbarHostState,
    viewModel: AccountViewModel,
    onResetCode: () -> Unit,
    uiState: MutableState<AccountUiState>,
    accountInfo: MutableState<AccountInfo>,
    email: MutableState<String>,
    termsState: MutableState<TermsState>,
    content: MutableState<Unit>,
) {
    // uiState, accountInfo and email are unwrapped with .value, but termsState and content are
    // passed as holders. onResend calls the ViewModel's start, and onBack clears its error
    // message.
    SyncStatusContent(
        contentPadding = contentPadding,
        snackbarHostState = snackbarHostState,
        uiState = uiState.value,
        accountInfo = accountInfo.value,
        email = email.value,
        onRequestCode = viewModel::requestCodeForEmail,
        onVerifyCode = viewModel::verifyCode,
        onResetCode = onResetCode,
        onResend = viewModel::start,
        onBack = viewModel::resetErrorMessage,
        onResetError = termsState,
        onSettings = content
    )
}
