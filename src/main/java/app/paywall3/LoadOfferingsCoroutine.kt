/*
 * Loads offerings as a suspend call that reports SDK errors as a Failure value instead of
 * throwing. On success, the SDK calls a DispatchLambda built from the scope, the continuation and
 * offeringsSource, which receives the continuation so it can complete the call.
 */
package app.paywall3

import app.ui.content.DispatchLambda
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun loadOfferings(
    scope: CoroutineScope,
    offeringsSource: TaskExecutor
): PackagesResult = suspendCoroutine { continuation ->
  fun resumeOnError(error: PurchasesError) {
    continuation.resume(Failure(error))
  }

  Purchases.sharedInstance.getOfferingsWith(
    onError = ::resumeOnError, onSuccess = DispatchLambda(scope, continuation, offeringsSource)
  )
}
