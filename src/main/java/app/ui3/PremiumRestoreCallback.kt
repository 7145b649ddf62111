package app.ui3

import androidx.lifecycle.viewModelScope
import app.jobs.reportError as reportThrowable
import app.paywall2.PremiumState
import app.paywall2.PremiumUiEvent
import app.paywall2.SavePlacementCoroutine
import app.paywall2.ShowErrorEvent
import app.paywall2._errorState
import app.paywall2.buildSubscriptionInfo
import app.paywall2.onEvent
import app.paywall3.getString
import com.obvanex.R
import com.revenuecat.purchases.CustomerInfo
import events.TaskEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import premium.PremiumPlanViewModel

/**
 * The premium screen's restore result (RevenueCat's customer info after a restore): kind 19 of the R8 lambda group
 * [SwitchDispatcher], moved here as it stood (SwitchDispatcher also holds other screens' callbacks and copies of
 * library code, and cannot compile as a whole). It is the twin of the built [app.paywall2.PremiumViewModel.onPurchaseRestored];
 * no file of the tree builds it with this index.
 */
class PremiumRestoreCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val functionIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
  override operator fun invoke(p1: Any?): Any? {
    when (functionIndex) {
      19 -> {
        val viewModel = receiver as PremiumPlanViewModel
        val state = p1 as CustomerInfo
        // With no active entitlements the restore counts as failed: an error is shown and
        // reported, and no state is saved.
        if (state.entitlements.active.isEmpty()) {
          viewModel._errorState.update {
            ShowErrorEvent(viewModel.readResource.getString(R.string.restore_failed))
          }
          viewModel.errorReporter.reportThrowable(IllegalStateException(
                  "Error restoring Google purchases: No active entitlements"))
          return Unit
        }
        // Saving runs asynchronously, so the UI state below may update before the save completes.
        viewModel.viewModelScope.launch(block = SavePlacementCoroutine(viewModel,
            state.originalAppUserId, null))
        val subscriptionInfo = viewModel.buildSubscriptionInfo(state)
        viewModel.uiState.update {
          PremiumState(subscriptionInfo, state.originalAppUserId)
        }
        // Resetting the error state clears any earlier restore failure once a restore succeeds.
        viewModel._errorState.update { PremiumUiEvent() }
        viewModel.onEvent(TaskEvent(state.originalAppUserId))
      }
    }
    return Unit
  }
}

/** The view model's screen state, which it hands out read-only as `uiState` (the kind writes it). */
@Suppress("UNCHECKED_CAST")
private inline fun <T> StateFlow<T>.update(function: (T) -> T) = (this as MutableStateFlow<T>).update(function)
