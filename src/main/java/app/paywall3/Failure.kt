/*
 * Failure case of PackagesResult, holding the SDK error unchanged.
 */
package app.paywall3

import com.revenuecat.purchases.PurchasesError

data class Failure(val error: PurchasesError) : PackagesResult()
