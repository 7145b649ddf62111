/*
 * Turns the SDK's callback-based customer info request into a suspend call. The coroutine waits
 * until one callback fires, then returns the CustomerInfo or throws PurchasesErrorException.
 */
package app.paywall3

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun fetchCustomerInfo(): CustomerInfo = suspendCoroutine { continuation ->
  Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
    override fun onReceived(customerInfo: CustomerInfo) {
      continuation.resume(customerInfo)
    }

    override fun onError(error: PurchasesError) {
      // PurchasesError is not a Throwable, so it is wrapped before it is thrown into the waiting
      // coroutine.
      continuation.resumeWithException(PurchasesErrorException(error))
    }
  })
}
