/*
 * CustomerState variant holding a PurchasesError; toString prints it as Failure(error=...).
 */
package app.paywall3

import com.revenuecat.purchases.PurchasesError

data class FailureState(
    val error: PurchasesError
) : CustomerState() {
    override fun toString(): String = "Failure(error=$error)"
}
