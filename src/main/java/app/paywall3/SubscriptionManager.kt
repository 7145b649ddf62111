/*
 * Keeps the app's pro subscription status in a StateFlow. Creating an instance registers a
 * CustomerInfoListener for pushed updates, then requests customer info once. Both paths end in
 * updateFromCustomerInfo, while a failed request replaces the state directly.
 */
package app.paywall3

import android.util.Log
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SubscriptionManager {

  /**
   * Only this class can change the state; readers get the read-only stateFlow, which starts at the
   * loading default.
   */
  private val _state = MutableStateFlow(ProSubscriptionState())
  val stateFlow = _state.asStateFlow()

  init {
    Log.d("SubscriptionManager", "Initializing SubscriptionManager")

    // The listener is registered before the fetch, so updates that arrive while it is pending are
    // not missed; whichever call to updateFromCustomerInfo runs last sets the state.
    Purchases.sharedInstance.updatedCustomerInfoListener = CustomerInfoListener(this)

    Log.d("SubscriptionManager", "Fetching current pro status...")
    // Mark the state as loading until the customer info arrives
    _state.update {
      it.copy(
        isPro = it.isPro, isLoading = true, error = it.error, activeEntitlements = it.activeEntitlements
      )
    }

    Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
      override fun onReceived(customerInfo: CustomerInfo) {
        updateFromCustomerInfo(customerInfo)
      }

      override fun onError(error: PurchasesError) {
        _state.update {
          // An error clears any earlier entitlements and keeps only the SDK message, wrapped in a
          // RuntimeException.
          ProSubscriptionState(isPro = false, isLoading = false, error = RuntimeException(error.message), activeEntitlements = emptySet())
        }
      }
    })
  }

  fun updateFromCustomerInfo(info: CustomerInfo?) {
    if (info == null) {
      _state.update {
        ProSubscriptionState(isPro = false, isLoading = false, error = IllegalStateException("CustomerInfo is null"), activeEntitlements = emptySet())
      }
      return
    }
    val activeEntitlements = info.entitlements.active.keys
    // Any active entitlement counts as pro. For example, active keys {"pro"} give isPro true with
    // that set, while an empty map gives false and an empty set.
    val isProActive = info.entitlements.active.isNotEmpty()

    Log.d("SubscriptionManager", "Processing CustomerInfo - Is Pro Active: $isProActive, Active Entitlements: $activeEntitlements")
    _state.update {
      ProSubscriptionState(isPro = isProActive, isLoading = false, error = null, activeEntitlements = activeEntitlements)
    }
  }

}
