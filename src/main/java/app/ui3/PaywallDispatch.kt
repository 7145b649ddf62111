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
 * The paywall loader's success callback (RevenueCat's `getOfferingsWith` onSuccess, built by `loadPaywall`,
 * LoadPaywallCoroutine.kt), resuming the waiting load exactly once with the paywall for the placement: RevenueCat's own
 * when the placement's offering has one, else the app's package list over the same packages (each mapped by the owner's
 * package mapper in order), or an UnknownError [Failure] when there is no offering. The app's own callback is not in the
 * tree; this is written from its caller. (The offerings loader's callback is the tree's app.ui.content.DispatchLambda
 * kind 25.)
 */
class PaywallDispatch(
    private val placement: PaywallSource,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val paywallContinuation: Continuation<Paywall>,
    private val owner: TaskExecutor,
) : (Offerings) -> Unit {

    override fun invoke(offerings: Offerings) {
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
