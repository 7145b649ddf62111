/*
 * UI state that asks for the RevenueCat paywall with the given, possibly null, offering.
 */
package app.paywall2

import com.revenuecat.purchases.Offering

data class RevenueCatPaywall(val offering: Offering?) : PremiumUiState()
