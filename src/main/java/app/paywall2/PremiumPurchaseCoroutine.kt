/*
 * Starts a store purchase of the selected package, but only while the screen shows the non-premium
 * package list; results come back through the view model's purchase callbacks.
 */
package app.paywall2

import android.app.Activity
import app.paywall.packages.PackageSource

internal suspend fun PremiumViewModel.premiumPurchase(activity: Activity) {
    // In the loading, error or RevenueCat paywall states there is no package list, so nothing is
    // bought.
    if (uiState.value !is PremiumUiState.NotPremium) return

    val currentPackage = (uiState.value as PremiumUiState.NotPremium)
        .packages
        .find { it.id == (uiState.value as PremiumUiState.NotPremium).selectedPackageId }

    // Null when nothing matches, e.g. an empty package list leaves selectedPackageId null.
    if (currentPackage != null) {
        val packageModel = currentPackage.purchaseData
        // Packages with other purchase data are skipped.
        if (packageModel is PackageSource) {
            purchaseHandler.purchase(
                activity = activity,
                pkg = packageModel.pkg,
                onError = ::onPurchaseError,
                onSuccess = ::onPurchaseSuccess,
            )
        }
    }
}
