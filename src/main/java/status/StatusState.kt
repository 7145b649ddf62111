package status

import androidx.compose.runtime.MutableState

/*
 * The account states under the names app.paywall.LazyItemContent gives them (its account items,
 * mode 2 the status card and mode 3 the code entry, as account.presentation.AccountLazyContent
 * builds them with the account's uiState). No file holds these names; written from that caller.
 */

/** The account screen's state (account.presentation.AccountUiState). */
typealias StatusState = account.presentation.AccountUiState

/** The state that shows no status card: nothing known yet. */
typealias HiddenStatus = account.presentation.AccountUiState.LoadingState

/** The state whose code can be typed: a code was sent to its e-mail. */
internal typealias EditableStatus = account.presentation.RequestCodeState

/**
 * The code entry's submit (LazyItemContent mode 3, kind 0): hands the typed e-mail and code
 * ([email] and [code], as the account content holds them) to [update], the account's verifyOtp.
 */
class StatusUpdateAction(
    private val update: (Any?, Any?) -> Any?,
    private val code: MutableState<Any?>,
    private val email: MutableState<Any?>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = update(email.value, code.value)
}
