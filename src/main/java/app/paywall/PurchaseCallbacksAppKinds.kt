/*
 * Implements two-argument function references bound to view models; caseId picks the body that
 * invoke runs, and the bound receiver is cast to the view model that case expects. Cases 0, 1 and
 * 2 start a coroutine in the receiver's viewModelScope, and case 2 first marks the account state
 * as loading. Cases 3, 4 and 6 handle a finished purchase, while 5 and 7 handle a failed one, for
 * the subscription and upgrade view models. State changes use compare-and-set loops, and every
 * case returns Unit.
 */
package app.paywall

import androidx.lifecycle.viewModelScope
import app.account.presentation.AccountActionTask
import account.presentation.AccountUiState
import account.presentation.AccountViewModel
import app.events.PurchaseEvent
import app.events.SubscriptionEvent
import app.subscription.ActiveSubscription
import app.subscription.PurchaseFailed
import app.subscription.PurchaseState
import app.subscription.PurchaseSucceeded
import app.subscription.SubscriptionState
import app.subscription.SubscriptionViewModel
import app.jobs.UiHelpers
import app.toggles.ToggleTask
import app.toggles.ToggleViewModel
import app.upgrade.UpgradeEventTask
import app.upgrade.UpgradeViewModel
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.StoreTransaction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

// Kinds 0 to 7 of PurchaseCallbacks (the function references of the app's view models whose bodies
// R8 put here), moved as they stood with the class: 0 and 1 on view models whose references nothing
// makes (their names written from these calls: SelectOptionNames.kt, app.toggles), 2 to 7 the
// account, premium and settings view models'; kinds 8 to 12 (library copies: a selection grid, a
// partial order, foundation's focusable node, a request handler) stay in PurchaseCallbacks.kt, out of
// the build.

class PurchaseCallbacks(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseId: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * The arguments are cast by position for each case, so a reference built with a given caseId
     * must be called with that case's argument types; a wrong pair fails with a
     * ClassCastException. A caseId outside 0 to 7 does nothing and returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            // p1 may be any Number and is narrowed to an Int index; the selection itself happens
            // in SelectOptionTask.
            0 -> {
                val index = (p1 as Number).toInt()
                val option = p2 as PaywallOption
                val repo = receiver as LocalDataRepository
                repo.viewModelScope.launch(block = SelectOptionTask(option, repo, index, null))
                return Unit
            }
            // The toggle change runs in ToggleTask on the view model's scope; nothing is changed
            // here before launching.
            1 -> {
                val failureId = p1 as String
                val enabled = p2 as Boolean
                val outer = receiver as ToggleViewModel
                outer.viewModelScope.launch(block = ToggleTask(outer, failureId, enabled, null))
                return Unit
            }
            // Each branch re-reads the state and retries compareAndSet until it lands, so a write
            // made by another thread between the read and the swap is not lost. Idle is replaced
            // whole by InitialSetup with loading true; the other three kinds keep their data and
            // only set loading. Loading is set before AccountActionTask is launched.
            2 -> {
                val key = p1 as String
                val specialFeature = p2 as String
                val outer = receiver as AccountViewModel
                val state = outer.uiState
                val udpState = state.value
                if (udpState is AccountUiState.Idle) {
                    var previous: AccountUiState
                    do {
                        previous = state.value
                    } while (!state.compareAndSet(previous, AccountUiState.InitialSetup(loading = true)))
                } else if (udpState is AccountUiState.InitialSetup) {
                    var previous: AccountUiState
                    do {
                        previous = state.value
                    } while (!state.compareAndSet(previous, (previous as AccountUiState.InitialSetup).copy(loading = true)))
                } else if (udpState is AccountUiState.RequestCode) {
                    var previous: AccountUiState
                    do {
                        previous = state.value
                    } while (!state.compareAndSet(previous, (previous as AccountUiState.RequestCode).copy(loading = true)))
                } else {
                    // A state outside the four handled kinds throws NoWhenBranchMatchedException,
                    // and no task is launched.
                    if (udpState !is AccountUiState.ValidSession) throw NoWhenBranchMatchedException()
                    var previous: AccountUiState
                    do {
                        previous = state.value
                    } while (!state.compareAndSet(previous, (previous as AccountUiState.ValidSession).copy(loading = true)))
                }
                outer.viewModelScope.launch(block = AccountActionTask(outer, key, specialFeature, null))
                return Unit
            }
            // Cases 3 and 4 have the same body with the arguments in opposite order: here the
            // customer info comes first, and in 4 the transaction comes first.
            3 -> {
                val customerInfo = p1 as CustomerInfo
                @Suppress("UNUSED_VARIABLE")
                val transaction = p2 as StoreTransaction
                val outer = receiver as SubscriptionViewModel
                val customerId = Purchases.sharedInstance.appUserID
                val hasEntitlement = customerInfo.entitlements.active.isEmpty().not()
                // Only a nonempty set of active entitlements counts; the subscription state is
                // swapped to ActiveSubscription before the purchase state becomes
                // PurchaseSucceeded.
                if (hasEntitlement) {
                    val info = outer.subscriptionInfo(customerInfo)
                    var previous: SubscriptionState
                    do {
                        previous = outer.subscriptionState.value
                    } while (!outer.subscriptionState.compareAndSet(previous, ActiveSubscription(info, customerId)))
                    var previousPurchase: PurchaseState
                    do {
                        previousPurchase = outer.purchaseState.value
                    } while (!outer.purchaseState.compareAndSet(previousPurchase, PurchaseSucceeded()))
                }
                // The purchase event is sent even when no entitlement is active.
                outer.sendEvent(PurchaseEvent(customerId))
                return Unit
            }
            4 -> {
                val transaction = p1 as StoreTransaction
                val customerInfo = p2 as CustomerInfo
                val outer = receiver as SubscriptionViewModel
                val customerId = Purchases.sharedInstance.appUserID
                val hasEntitlement = customerInfo.entitlements.active.isEmpty().not()
                if (hasEntitlement) {
                    val info = outer.subscriptionInfo(customerInfo)
                    var previous: SubscriptionState
                    do {
                        previous = outer.subscriptionState.value
                    } while (!outer.subscriptionState.compareAndSet(previous, ActiveSubscription(info, customerId)))
                    var previousPurchase: PurchaseState
                    do {
                        previousPurchase = outer.purchaseState.value
                    } while (!outer.purchaseState.compareAndSet(previousPurchase, PurchaseSucceeded()))
                }
                outer.sendEvent(PurchaseEvent(customerId))
                return Unit
            }
            // A cancellation by the user changes nothing and reports nothing. Other errors set
            // PurchaseFailed with the error's message; network errors stop there, and all others
            // are also reported as an IllegalStateException.
            5 -> {
                val pe = p1 as PurchasesError
                val userCancelled = p2 as Boolean
                val thisO = receiver as SubscriptionViewModel
                if (!userCancelled) {
                    var previous: PurchaseState
                    do {
                        previous = thisO.purchaseState.value
                    } while (!thisO.purchaseState.compareAndSet(previous, PurchaseFailed(pe.message)))
                    if (pe.code != PurchasesErrorCode.NetworkError) {
                        val exceptionToReport = IllegalStateException("Error purchasing package: " + pe.message)
                        UiHelpers.reportError(thisO.reporter, exceptionToReport)
                    }
                }
                return Unit
            }
            // The upgrade view model gets no state change here; an active entitlement only
            // launches UpgradeEventTask with a SubscriptionEvent for the current app user id, and
            // without one nothing happens.
            6 -> {
                val transaction = p1 as StoreTransaction
                val customerInfo = p2 as CustomerInfo
                val thisO = receiver as UpgradeViewModel
                val customerId = Purchases.sharedInstance.appUserID
                val hasEntitlement = customerInfo.entitlements.active.isEmpty().not()
                if (hasEntitlement) {
                    val event = SubscriptionEvent(customerId)
                    thisO.viewModelScope.launch(block = UpgradeEventTask(thisO, event, null))
                }
                return Unit
            }
            // Unlike case 5, no purchase state is set and network errors are reported too; only a
            // user cancellation skips the report.
            7 -> {
                val pe = p1 as PurchasesError
                val userCancelled = p2 as Boolean
                val thisO = receiver as UpgradeViewModel
                if (!userCancelled) {
                    val exceptionToReport = IllegalStateException("Error purchasing package: " + pe.message)
                    UiHelpers.reportError(thisO.reporter, exceptionToReport)
                }
                return Unit
            }
        }
        return Unit
    }
}
