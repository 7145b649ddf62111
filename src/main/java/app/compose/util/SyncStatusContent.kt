package app.compose.util

import account.MutableValue
import account.presentation.AccountUiState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.account.AccountInfo
import app.terms.TermsState

/**
 * The name and parameter names under which account.presentation.AccountContent (the account
 * scaffold's body) calls the tree's [AccountContent]: a forwarder that hands it the composer, each
 * argument at its place (the sync status, the sync's elapsed-time label, the way to the cloud terms,
 * the sync start, the snackbar's dismissal, the sign-out and deletion flags).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SyncStatusContent(
    contentPadding: PaddingValues,
    snackbarHostState: SnackbarHostState,
    uiState: AccountUiState,
    accountInfo: AccountInfo,
    email: String,
    onRequestCode: (String) -> Unit,
    onVerifyCode: (String, String) -> Unit,
    onResetCode: () -> Unit,
    onResend: () -> Unit,
    onBack: () -> Unit,
    onResetError: MutableState<TermsState>,
    onSettings: MutableState<Unit>,
) {
    AccountContent(
        contentPadding, snackbarHostState, uiState, accountInfo, email,
        { onRequestCode(it as String) }, { address, code -> onVerifyCode(address as String, code as String) },
        onResetCode, onResend, onBack, onResetError as MutableValue, onSettings as MutableValue,
        currentComposer, 0, 0,
    )
}
