/*
 * Starts a store purchase of one Package from an Activity by building PurchaseParams and passing
 * both callbacks straight to the SDK. The function returns nothing, so callers learn the outcome
 * only through onError or onSuccess.
 */
package app.paywall3

import android.app.Activity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.purchaseWith

object PurchaseHelper {
  fun purchase(
    activity: Activity,
    packageToPurchase: Package,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit
  ) {
    Purchases.sharedInstance.purchaseWith(
      PurchaseParams.Builder(activity, packageToPurchase).build(),
      onError,
      onSuccess
    )
  }
}
