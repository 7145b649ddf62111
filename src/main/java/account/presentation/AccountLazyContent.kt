/*
 * Builds the account screen's lazy list as a function object: invoking it on a LazyListScope adds
 * nine items in a fixed order, each built from a slice of the constructor values. The first eight
 * items all receive the same uiState, while the MutableState holders and callbacks go only to the
 * items that take them. Because the class is itself a (LazyListScope) -> Unit, an instance can be
 * handed over wherever a lazy list content builder is expected.
 */
package account.presentation

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.account.AccountInfo
import app.paywall.LazyItemContent
import app.terms.TermsState
import app.ui.content.AccountSectionItem
import app.ui.content.PopupSection
import app.ui.content.ScheduleItemContent
import app.ui3.ItemContent
import kotlinx.coroutines.CoroutineScope

internal class AccountLazyContent(
    private val uiState: AccountUiState,
    private val accountInfo: AccountInfo,
    private val context: Context,
    private val email: String,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val stateHolder: MutableState<AccountScreenLocalState>,
    private val showPopup: Boolean,
    private val onEvent: (AccountScreenEvent) -> Unit,
    private val termsState: MutableState<AccountScreenLocalState>,
    private val focusRequester: FocusRequester,
    private val onVerify: (Any?, Any?) -> Unit,
    private val onDismiss: () -> Unit,
    private val onRetry: () -> Unit,
    private val errorMessage: String,
    private val popupState: MutableState<AccountScreenLocalState>,
    private val surveyState: MutableState<AccountScreenLocalState>,
) : (LazyListScope) -> Unit {
    /**
     * The call order here is the order the items appear in the list. LazyItemContent is built two
     * ways: with account data and the index 2 for the first item, and with the terms state, focus
     * requester and verify callback for the third.
     */
    override fun invoke(listScope: LazyListScope) {
        listScope.item(content = LazyItemContent(uiState, accountInfo, context, email, scope, snackbarHostState, 2))
        listScope.item(content = AccountSectionItem(uiState, stateHolder, showPopup, onEvent, 8))
        listScope.item(content = LazyItemContent(uiState, termsState, focusRequester, onEvent, onVerify, stateHolder))
        listScope.item(content = ScheduleItemContent(uiState, showPopup, termsState, onEvent, onVerify, stateHolder))
        listScope.item(content = SettingsItemContent(uiState, accountInfo, context, email, scope, snackbarHostState, onDismiss, onRetry, errorMessage))
        listScope.item(content = PopupSection(uiState, 9))
        // The two section rows share uiState and differ only in their holder and index: 0 goes
        // with popupState and 1 with surveyState.
        listScope.item(content = SectionRowContent(uiState, popupState, 0))
        listScope.item(content = SectionRowContent(uiState, surveyState, 1))
        listScope.item(content = ItemContent(1, onDismiss))
    }
}
