package account.presentation

import androidx.compose.runtime.MutableState

/**
 * The account page's "sign in" click (app.ui.content.AccountActionItem): hands the e-mail [state]
 * and the typed [code] to the verification callback (verifyOtp(email, code)). Written from its
 * caller; [kind] is the R8 group's branch number.
 */
class CodeSubmitAction(
    private val onSubmitCode: Function2<*, *, *>,
    private val code: MutableState<String>,
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onSubmitCode as (Any?, Any?) -> Any?).invoke(state.value, code.value)
    }
}
