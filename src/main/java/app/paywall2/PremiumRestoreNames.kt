package app.paywall2

import androidx.lifecycle.viewModelScope
import app.strings.StringResources
import app.sync.SyncRequest
import com.revenuecat.purchases.CustomerInfo
import io.sentry.hints.i_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/*
 * The premium view model as the restore's success reads it: app.callbacks.SwitchLambda kind 19 (moved as it stands into
 * app/callbacks/SwitchLambdaAccountKind.kt), which PremiumViewModel.onPurchaseRestored runs. The kind names the
 * screen's state `planState` and the one-off messages `uiState` (the built view model's `uiState` and `errorState`),
 * so its file imports this shape under the name it casts to (`PremiumViewModel`); the kind's other names are here too.
 */

/** The premium view model under the member names the restore's success calls. */
class PremiumRestoreModel(val viewModel: PremiumViewModel) {
    /** The view model's scope. */
    val viewModelScope: CoroutineScope get() = viewModel.viewModelScope

    /** The screen's state (the view model hands it out read-only as uiState). */
    @Suppress("UNCHECKED_CAST")
    val planState: MutableStateFlow<PremiumUiState> get() = viewModel.uiState as MutableStateFlow<PremiumUiState>

    /** The screen's one-off messages (the view model hands them out read-only as errorState). */
    @Suppress("UNCHECKED_CAST")
    val uiState: MutableStateFlow<PremiumUiEvent> get() = viewModel.errorState as MutableStateFlow<PremiumUiEvent>

    /** The view model's texts. */
    val strings: StringResources get() = viewModel.readResource

    /** The view model's error reporter. */
    val logger: i_2 get() = viewModel.errorReporter

    /** The active plan of [customerInfo] (the kind asks only with an active entitlement). */
    fun toPlan(customerInfo: CustomerInfo): ActiveSubscription = viewModel.getActiveSubscription(customerInfo)!!

    /** Sends an event through the view model's entitlement syncer. */
    fun sendEvent(event: SyncRequest) = viewModel.sync(event)
}

/** The active plan's state, with the user it belongs to. */
typealias PremiumState = Premium

/** A message to show (the restore found no active entitlement). */
typealias ShowErrorEvent = ShowError

/** No message waits to be shown (the kind's `PremiumUiState()`, imported under that name). */
fun noRestoreMessage(): PremiumUiEvent = PremiumUiEvent.None

/** `getString(id)` under the name the kind calls. */
fun StringResources.getString(id: Int): String = getString2(id)

/** The restore's save (R8's coroutine form): the user id stored as the view model stores a placement code. */
@Suppress("UNUSED_PARAMETER")
fun PremiumSaveCoroutine(model: PremiumRestoreModel, userId: String, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { model.viewModel.saveOnboardingPlacementCode(userId) }
