package app.ui3

import androidx.lifecycle.viewModelScope
import app.home.HomeViewModel
import app.premium.OptionListCollector
import app.premium.PremiumLoader
import app.premium.PremiumViewModel
import app.premium.launch
import app.paywall2.PaywallViewModel
import app.paywall2.RestorePurchasesCoroutine
import app.terms.TermsViewModel
import account.presentation.AccountViewModel
import account.presentation.AccountUiState
import account.presentation.LoadingState
import account.presentation.RefreshContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

// R8's group of zero-argument callbacks: its app kinds (0 the planner, 1 home, 2 and 3 the alert toggles, 4 and 5 the account,
// 8 and 9 the paywall's restore, 10-15 the terms), moved as they stand; its library kinds (Compose
// internals) stand in CallbackInvokerOtherKinds.kt, out of the build.

/**
 * Runs one of several zero-argument callbacks chosen by caseId; receiver must be of the type that
 * case casts to, or invoke throws ClassCastException.
 */
class CallbackInvoker(
    private val receiver: Any,
    private val caseId: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, receiver.javaClass, caseId.toString(), "", 0), () -> Any? {
    /** R8's bound-reference form (arity, receiver, owner, name, signature, flags, kind) that HomeContentLambda and the notifications page build (a KFunction). */
    constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, caseId: Int) : this(receiver, caseId)

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> (receiver as AiPlannerViewModel)._aiStatus.update { IdleAiStatus }
            1 -> (receiver as HomeViewModel).let { it.selectedDayStore.day.value = it.dateTimeProvider.now(null) }
            // Launching returns a Job; the block yields Unit so callers never see the Job.
            2 -> {
                (receiver as PremiumViewModel).viewModelScope.launch(block = OptionListCollector(receiver as PremiumViewModel))
                Unit
            }
            3 -> {
                (receiver as PremiumViewModel).viewModelScope.launch(block = PremiumLoader(receiver as PremiumViewModel))
                Unit
            }
            4 -> {
                (receiver as AccountViewModel).viewModelScope.launch(block = RefreshContinuation(receiver as AccountViewModel))
                Unit
            }
            // Each branch only clears one field, so a LoadingState is left untouched.
            5 -> (receiver as AccountViewModel).uiState.let { uiState ->
                // The state type is read once; each update then expects that same type
                when (uiState.value) {
                    is AccountUiState.InitialSetup -> uiState.update { (it as AccountUiState.InitialSetup).copy(loading = false) }
                    is AccountUiState.RequestCode -> uiState.update { (it as AccountUiState.RequestCode).copy(errorMessage = null) }
                    is AccountUiState.ValidSession -> uiState.update { (it as AccountUiState.ValidSession).copy(errorMessage = null) }
                    is LoadingState -> Unit
                }
            }
            8 -> {
                (receiver as PaywallViewModel).viewModelScope.launch(block = RestorePurchasesCoroutine(receiver as PaywallViewModel))
                Unit
            }
            9 -> {
                (receiver as PaywallViewModel).viewModelScope.launch(block = RestorePurchasesCoroutine(receiver as PaywallViewModel))
                Unit
            }
            10 -> (receiver as TermsViewModel).acceptTerms()
            11 -> (receiver as TermsViewModel).revokeTerms()
            12 -> (receiver as TermsViewModel).acceptTerms()
            13 -> (receiver as TermsViewModel).revokeTerms()
            14 -> (receiver as TermsViewModel).acceptTerms()
            15 -> (receiver as TermsViewModel).revokeTerms()
            else -> Unit
        }
    }
}
