/*
 * Restores the user's earlier store purchases and hands the outcome to the view model's restore
 * callbacks.
 */
package app.paywall2

import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import kotlinx.coroutines.flow.first

internal suspend fun PremiumViewModel.restorePurchases() {
    val source = preferences.observeOnboarding()
    // The first stored onboarding value becomes the user id, and null becomes "unknown".
    val userId = source.first() ?: "unknown"
    Purchases.sharedInstance.restorePurchasesWith(
        onError = ::onRestoreError,
        onSuccess = { customerInfo -> onPurchaseRestored(customerInfo, userId) },
    )
}
