package app.ui3

import app.paywall3.Failure
import app.paywall3.ManualPaywall
import app.paywall3.PackagesResult
import app.paywall3.PackagesSuccess
import app.paywall3.Paywall
import app.paywall3.PaywallSource
import app.paywall3.RevenueCatPaywall
import app.paywall3.TaskExecutor
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

/**
 * The offerings loaders' success callback (RevenueCat's `getOfferingsWith` onSuccess), resuming
 * the waiting load exactly once. Built by `loadOfferings` (LoadOfferingsCoroutine.kt; in the
 * original's lambda group `app.ui.content.DispatchLambda`, kind 25) it resumes with the current
 * offering's packages, each mapped by the owner's package mapper in order, or with an
 * UnknownError [Failure] when there is no offering. Built by `loadPaywall` it resumes with the
 * paywall for the placement: RevenueCat's own when the placement's offering has one, else the
 * app's package list over the same packages. The app's own callback is not in the tree; this is
 * written from its callers.
 */
class PaywallDispatch private constructor(
    private val placement: PaywallSource?,
    private val offeringsContinuation: Continuation<PackagesResult>?,
    private val paywallContinuation: Continuation<Paywall>?,
    private val owner: TaskExecutor,
) : (Offerings) -> Unit {

    /** The paywall loader's callback; the scope is not used. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        paywallSource: PaywallSource,
        scope: CoroutineScope,
        continuation: Continuation<Paywall>,
        purchaseSource: TaskExecutor,
    ) : this(paywallSource, null, continuation, purchaseSource)

    /** The offerings loader's callback; the scope is not used. */
    @Suppress("UNUSED_PARAMETER")
    constructor(scope: CoroutineScope, continuation: Continuation<PackagesResult>, owner: TaskExecutor) :
        this(null, continuation, null, owner)

    override fun invoke(offerings: Offerings) {
        if (placement == null || paywallContinuation == null) {
            offeringsContinuation!!.resume(packagesOf(offerings.current))
            return
        }
        val offering = offerings.getCurrentOfferingForPlacement(placement.key) ?: offerings.current
        if (offering != null && offering.hasPaywall) {
            paywallContinuation.resume(RevenueCatPaywall(offering))
        } else {
            paywallContinuation.resume(ManualPaywall(packagesOf(offering)))
        }
    }

    private fun packagesOf(offering: Offering?): PackagesResult =
        if (offering != null) {
            PackagesSuccess(ArrayList(offering.availablePackages.map { owner.packageMapper.mapPackage(it) }))
        } else {
            Failure(PurchasesError(PurchasesErrorCode.UnknownError, "Offerings is null"))
        }
}
