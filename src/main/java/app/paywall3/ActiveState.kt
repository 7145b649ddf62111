/*
 * CustomerState variant holding a CustomerInfo; toString prints it as Active(customerInfo=...).
 */
package app.paywall3

import com.revenuecat.purchases.CustomerInfo

data class ActiveState(
    val customerInfo: CustomerInfo
) : CustomerState() {
    override fun toString(): String = "Active(customerInfo=$customerInfo)"
}
