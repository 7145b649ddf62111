/*
 * Loads a Paywall as a suspend call. An SDK error becomes a ManualPaywall wrapping Failure, so
 * callers always get a value rather than an exception. On success, the SDK calls PaywallDispatch,
 * which is given the continuation, the scope and both sources.
 */
package app.paywall3

import app.ui3.PaywallDispatch
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun loadPaywall(
  scope: CoroutineScope,
  paywallSource: PaywallSource,
  purchaseSource: TaskExecutor
): Paywall = suspendCoroutine { continuation ->
  fun resumeOnError(error: PurchasesError) {
    continuation.resume(ManualPaywall(Failure(error)))
  }

  val lambda = PaywallDispatch(paywallSource, scope, continuation, purchaseSource)
  Purchases.sharedInstance.getOfferingsWith(
    onError = ::resumeOnError, onSuccess = lambda
  )
}
