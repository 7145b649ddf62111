/*
 * Paywall variant holding the SDK Offering, which may be null.
 */
package app.paywall3

import com.revenuecat.purchases.Offering

data class RevenueCatPaywall(val offering: Offering?) : Paywall()
