/*
 * Passes each CustomerInfo update that the SDK pushes to the given SubscriptionManager, which
 * rebuilds its state; the log line only records each arrival.
 */
package app.paywall3

import android.util.Log
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener

class CustomerInfoListener(
  private val manager: SubscriptionManager
) : UpdatedCustomerInfoListener {
  override fun onReceived(customerInfo: CustomerInfo) {
    Log.d("SubscriptionManager", "Received updated CustomerInfo: $customerInfo")
    manager.updateFromCustomerInfo(customerInfo)
  }
}
