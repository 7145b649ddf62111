/*
 * Describes one purchasable package as shown in the list, with display strings, an optional badge
 * and the data needed to buy it.
 */
package app.paywall2

import app.billing.PackageDuration
import app.jobs.PurchaseData as UiHelpers

data class PremiumPackageViewEntity(
    val id: String,
    val packageType: PackageDuration,
    val title: String,
    val priceLabel: String,
    val description: String,
    val badgeText: String?,
    val purchaseData: UiHelpers,
)
