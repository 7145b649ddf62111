/*
 * CustomerState variant holding a CustomerInfo; toString prints it as Inactive(customerInfo=...).
 */
package app.paywall3

import com.revenuecat.purchases.CustomerInfo

data class InactiveState(
    val customerInfo: CustomerInfo
) : CustomerState() {
    override fun toString(): String = "Inactive(customerInfo=$customerInfo)"
}
