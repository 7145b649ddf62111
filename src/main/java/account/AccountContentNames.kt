package account

import account.presentation.AccountUiState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.compose.util.AccountContent
import app.sync.SyncStatus

/*
 * The names app.compose.util.AccountContent (the account screen's content, moved out of the R8 merge
 * ComposeUtilsKt.kt) calls, written from it.
 */

/** The account list it builds: the tree's account.presentation.AccountLazyContent (same 17 values, in order). */
internal typealias AccountItems = account.presentation.AccountLazyContent

/** The state that carries the e-mail a code was sent to. */
internal typealias EmailState = account.presentation.RequestCodeState

/** The signed-in state, which carries the account's e-mail. */
internal typealias VerifiedState = account.presentation.ValidSessionState

/**
 * The content's remembered values (`mutableStateOf(false)`, `mutableStateOf("")`, the e-mail seeded
 * from the state): one state type for the flags and the typed texts, which it reads with a cast.
 */
typealias MutableValue = MutableState<Any?>

/** AccountContent's restart lambda: recomposes it with the same values. */
class AccountContentRestart(
    private val contentPadding: PaddingValues,
    private val snackbarHostState: SnackbarHostState,
    private val uiState: AccountUiState,
    private val syncStatus: SyncStatus,
    private val elapsedTimeSyncCompleted: String,
    private val requestCodeForEmail: (Any?) -> Unit,
    private val verifyOtp: (Any?, Any?) -> Unit,
    private val navigateToCloudTerms: () -> Unit,
    private val startSync: () -> Unit,
    private val onDismissSnackbar: () -> Unit,
    private val showLogoutBottomSheet: MutableValue,
    private val showDeleteAccountBottomSheet: MutableValue,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AccountContent(
            contentPadding, snackbarHostState, uiState, syncStatus, elapsedTimeSyncCompleted, requestCodeForEmail,
            verifyOtp, navigateToCloudTerms, startSync, onDismissSnackbar, showLogoutBottomSheet,
            showDeleteAccountBottomSheet, composer, updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
        )
    }
}
