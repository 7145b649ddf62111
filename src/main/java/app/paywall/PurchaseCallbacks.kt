/*
 * Dispatches a two-argument call to one of five behaviours chosen by caseId, acting on the bound
 * receiver held by FunctionReferenceImpl. Cases 8 to 10 answer selection and ordering questions
 * and return the answer. Case 11 reacts to a change between two states and returns Unit. Every
 * other caseId forwards a request and its continuation to a RequestHandler. Each case casts its
 * arguments and receiver to the types it expects, so a caseId paired with the wrong receiver fails
 * with a ClassCastException.
 */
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
 * The reference metadata goes straight to FunctionReferenceImpl; this class keeps only caseId,
 * which is fixed at construction.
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

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            8 -> {
                val grid = p1 as ItemGrid
                val position = (p2 as Number).toInt()
                val thisO = receiver as SelectionState
                // `&&` short-circuits, so itemAt is never called for a placeholder position. For
                // example, a placeholder at 3 yields false, while a real item at 3 yields its
                // isEnabled result.
                val selectable = !grid.isPlaceholder(position) && grid.itemAt(position).isEnabled()
                // The result is written to the receiver before it is returned, so the receiver's
                // selectable flag matches the last position checked.
                thisO.selectable = selectable
                return selectable
            }
            9 -> {
                val o1 = p1 as OrderedValue
                val o2 = p2 as OrderedValue
                // Examples: if only o1 ≤ o2 holds, the result is true; if both directions hold, it
                // is false; if neither holds, it is false for either argument order.
                val order = PartialOrders.natural
                // Strictly before: ordered one way but not the other.
                val res1 = order.lessOrEqual(o1, o2) && !order.lessOrEqual(o2, o1)
                return res1
            }
            10 -> {
                val laterRes = p1 as OrderedValue
                val earlierRes = p2 as OrderedValue
                // Unlike case 9, this uses the receiver's own order and returns its compare result
                // unchanged.
                return (receiver as PartialOrder).compare(laterRes, earlierRes)
            }
            11 -> {
                val previousState = p1 as u0.v_2
                val newState = p2 as u0.v_2
                val this0 = receiver as t.U_2
                // Nothing runs while the receiver is detached, not even the callback below.
                if (!this0.isAttached) {
                    return Unit
                }

                val focused = (newState as u0.w_2).a()
                // Returns when the value read from both states is equal, so the callback and every
                // step after it run only on a change.
                if (focused == (previousState as u0.w_2).a()) {
                    return Unit
                }

                // The callback may be null; when present it runs first, with the new value.
                this0.p?.invoke(focused)
                if (focused) {
                    this0.coroutineScope.launch(block = t.T_2(this0, null))

                    // containerRef starts as null, so handle is non-null only if the call below
                    // sets its element; the safe call covers the null case.
                    val containerRef = Ref.ObjectRef<Any?>()
                    N0.f_2.r(this0, S5.a_2(25, containerRef, this0))
                    val handle = containerRef.element as D.X_2?
                    handle?.a()
                    // handle is stored even when null and replaces any earlier value; the other
                    // branch calls b on the stored one and then clears it.
                    this0.r = handle
                    val coordinates = this0.s
                    if (coordinates != null && coordinates.V()) {
                        val observer = this0.E0()
                        observer?.A0(this0.s)
                    }
                } else {
                    val handle = this0.r
                    if (handle != null) handle.b()
                    this0.r = null
                    val observer = this0.E0()
                    observer?.A0(null)
                }
                // This runs on both branches, after the steps specific to each.
                val owner = N0.f_2.v(this0)
                owner.U()

                val interactionSource = this0.o
                // When o is null, all the remaining steps are skipped and q is left untouched.
                if (interactionSource != null) {
                    if (focused) {
                        // Any earlier value in q is sent through x.g_2 and D0 and then cleared
                        // before the new value is created and stored, so q holds at most one
                        // value.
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
                // Whatever handle returns is passed back to the caller unchanged.
                return handler.handle(request, continuation)
            }
        }
    }
}
