package app.paywall

import androidx.lifecycle.viewModelScope
import app.account.presentation.AccountActionTask
import account.presentation.AccountUiState
import account.presentation.AccountViewModel
import app.events.PurchaseEvent
import app.events.SubscriptionEvent
import app.grid.ItemGrid
import app.grid.selection.SelectionState
import app.ordering.PartialOrder
import app.ordering.PartialOrders
import app.ordering.model.OrderedValue
import app.requests.Request
import app.requests.handling.RequestHandler
import app.subscription.ActiveSubscription
import app.subscription.PurchaseFailed
import app.subscription.PurchaseState
import app.subscription.PurchaseSucceeded
import app.subscription.SubscriptionState
import app.subscription.SubscriptionViewModel
import app.toggles.ToggleTask
import app.toggles.ToggleViewModel
import app.jobs.UiHelpers
import app.upgrade.UpgradeEventTask
import app.upgrade.UpgradeViewModel
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.StoreTransaction
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * One function-reference type serves many callbacks; `caseId` picks the body, and `receiver` must
 * be of the type that case casts to, or the cast throws.
 */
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
     * The argument types depend on the case; a wrong pairing fails with ClassCastException, not a
     * compile error.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val index = (p1 as Number).toInt()
                val option = p2 as PaywallOption
                val repo = receiver as LocalDataRepository
                // Selection work runs in the repository's viewModelScope, so it is cancelled with
                // that ViewModel.
                repo.viewModelScope.launch(block = SelectOptionTask(option, repo, index, null))
                return Unit
            }
            1 -> {
                val failureId = p1 as String
                val enabled = p2 as Boolean
                val outer = receiver as ToggleViewModel
                outer.viewModelScope.launch(block = ToggleTask(outer, failureId, enabled, null))
                return Unit
            }
            2 -> {
                val key = p1 as String
                val specialFeature = p2 as String
                val outer = receiver as AccountViewModel
                val state = outer.uiState
                val udpState = state.value
                // The loading flag is set on whichever state is current before the account action
                // starts, so the UI shows progress at once.
                if (udpState is AccountUiState.Idle) {
                    var previous: AccountUiState
                    // Each compare-and-set loop retries until no other writer has changed the
                    // state in between; the new value is built from the freshest read.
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
                    // Any state outside the four known kinds is unexpected and throws rather than
                    // being skipped.
                    if (udpState !is AccountUiState.ValidSession) throw NoWhenBranchMatchedException()
                    var previous: AccountUiState
                    do {
                        previous = state.value
                    } while (!state.compareAndSet(previous, (previous as AccountUiState.ValidSession).copy(loading = true)))
                }
                // The action is launched only after the loading flag is set, so the task always
                // starts from a loading state.
                outer.viewModelScope.launch(block = AccountActionTask(outer, key, specialFeature, null))
                return Unit
            }
            3 -> {
                // Case 3 receives (CustomerInfo, StoreTransaction), while cases 4 and 6 receive
                // them the other way round.
                val customerInfo = p1 as CustomerInfo
                @Suppress("UNUSED_VARIABLE")
                val transaction = p2 as StoreTransaction
                val outer = receiver as SubscriptionViewModel
                val customerId = Purchases.sharedInstance.appUserID
                // A purchase counts as active only if at least one entitlement is active; an empty
                // active set leaves both states as they were.
                val hasEntitlement = customerInfo.entitlements.active.isEmpty().not()
                if (hasEntitlement) {
                    val info = outer.subscriptionInfo(customerInfo)
                    var previous: SubscriptionState
                    // Subscription state is updated before purchase state, so anything watching
                    // for success already sees the active subscription.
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
            5 -> {
                val pe = p1 as PurchasesError
                val userCancelled = p2 as Boolean
                val thisO = receiver as SubscriptionViewModel
                // A cancellation by the user is neither recorded as a failure nor reported.
                if (!userCancelled) {
                    var previous: PurchaseState
                    do {
                        previous = thisO.purchaseState.value
                    } while (!thisO.purchaseState.compareAndSet(previous, PurchaseFailed(pe.message)))
                    // Network errors set the failed state but are kept out of error reporting.
                    if (pe.code != PurchasesErrorCode.NetworkError) {
                        val exceptionToReport = IllegalStateException("Error purchasing package: " + pe.message)
                        UiHelpers.reportError(thisO.reporter, exceptionToReport)
                    }
                }
                return Unit
            }
            6 -> {
                val transaction = p1 as StoreTransaction
                val customerInfo = p2 as CustomerInfo
                val thisO = receiver as UpgradeViewModel
                val customerId = Purchases.sharedInstance.appUserID
                val hasEntitlement = customerInfo.entitlements.active.isEmpty().not()
                // The upgrade event fires only with an active entitlement, and it is sent from a
                // coroutine in the ViewModel's scope.
                if (hasEntitlement) {
                    val event = SubscriptionEvent(customerId)
                    thisO.viewModelScope.launch(block = UpgradeEventTask(thisO, event, null))
                }
                return Unit
            }
            7 -> {
                val pe = p1 as PurchasesError
                val userCancelled = p2 as Boolean
                val thisO = receiver as UpgradeViewModel
                // Unlike case 5, only reporting happens here; no purchase state is changed, and
                // network errors are reported too.
                if (!userCancelled) {
                    val exceptionToReport = IllegalStateException("Error purchasing package: " + pe.message)
                    UiHelpers.reportError(thisO.reporter, exceptionToReport)
                }
                return Unit
            }
            8 -> {
                val grid = p1 as ItemGrid
                val position = (p2 as Number).toInt()
                val thisO = receiver as SelectionState
                // Placeholders are checked first, so itemAt is never reached for a placeholder
                // position.
                val selectable = !grid.isPlaceholder(position) && grid.itemAt(position).isEnabled()
                // The result is stored on the selection state and also returned.
                thisO.selectable = selectable
                return selectable
            }
            9 -> {
                val o1 = p1 as OrderedValue
                val o2 = p2 as OrderedValue
                val order = PartialOrders.natural
                // Strictly before: ordered one way but not the other.
                val res1 = order.lessOrEqual(o1, o2) && !order.lessOrEqual(o2, o1)
                return res1
            }
            10 -> {
                val laterRes = p1 as OrderedValue
                val earlierRes = p2 as OrderedValue
                return (receiver as PartialOrder).compare(laterRes, earlierRes)
            }
            11 -> {
                val previousState = p1 as u0.v_2
                val newState = p2 as u0.v_2
                val this0 = receiver as t.U_2
                // A node that is not attached ignores focus changes.
                if (!this0.isAttached) {
                    return Unit
                }

                val focused = (newState as u0.w_2).a()
                // Only a real focus flip goes on; a repeated event with the same focus value does
                // nothing.
                if (focused == (previousState as u0.w_2).a()) {
                    return Unit
                }

                this0.p?.invoke(focused)
                if (focused) {
                    this0.coroutineScope.launch(block = t.T_2(this0, null))

                    // The ref is filled inside the r call; it stays null when nothing is set, and
                    // the safe calls below allow for that.
                    val containerRef = Ref.ObjectRef<Any?>()
                    N0.f_2.r(this0, S5.a_2(25, containerRef, this0))
                    val handle = containerRef.element as D.X_2?
                    handle?.a()
                    this0.r = handle
                    val coordinates = this0.s
                    // The observer gets coordinates only when they exist and V() is true.
                    if (coordinates != null && coordinates.V()) {
                        val observer = this0.E0()
                        observer?.A0(this0.s)
                    }
                } else {
                    // Losing focus releases the handle and clears the observer, undoing the
                    // focused branch.
                    val handle = this0.r
                    if (handle != null) handle.b()
                    this0.r = null
                    val observer = this0.E0()
                    observer?.A0(null)
                }
                val owner = N0.f_2.v(this0)
                owner.U()

                val interactionSource = this0.o
                if (interactionSource != null) {
                    if (focused) {
                        // Any earlier focus interaction is ended before a new one starts, so at
                        // most one is held in q.
                        this0.q?.let {
                            val unfocus = x.g_2(it)
                            this0.D0(interactionSource, unfocus)
                            this0.q = null
                        }
                        val focus = x.f_2()
                        this0.D0(interactionSource, focus)
                        this0.q = focus
                    } else {
                        this0.q?.let {
                            val unfocus = x.g_2(it)
                            this0.D0(interactionSource, unfocus)
                            this0.q = null
                        }
                    }
                }
                return Unit
            }
            else -> {
                val request = p1 as Request
                val continuation = p2 as Continuation<Any?>
                val handler = receiver as RequestHandler
                // The continuation is passed on, so this case can suspend and return the handler's
                // result or suspension marker.
                return handler.handle(request, continuation)
            }
        }
    }
}
