/*
 * Exception wrapping a PurchasesError; its message includes the code, the message and the
 * underlying message.
 */
package app.paywall3

import com.revenuecat.purchases.PurchasesError

data class PurchasesErrorException(val purchasesError: PurchasesError) : Exception("RevenueCat Error: ${purchasesError.code} - ${purchasesError.message}. Underlying: ${purchasesError.underlyingErrorMessage}")
