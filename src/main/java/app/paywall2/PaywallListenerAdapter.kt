/*
 * Passes the RevenueCat PaywallListener callbacks on to two plain Kotlin functions, so purchase
 * and restore results reach the caller without it implementing the interface.
 */
package app.paywall2

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener

class PaywallListenerAdapter(
    private val onPurchaseCompleted: (CustomerInfo, StoreTransaction) -> Unit,
    private val onRestoreCompleted: (CustomerInfo) -> Unit,
) : PaywallListener {
    /**
     * Only purchase and restore completion are forwarded; every other listener callback keeps the
     * interface's own implementation.
     */
    override fun onPurchaseCompleted(customerInfo: CustomerInfo, storeTransaction: StoreTransaction) {
        this.onPurchaseCompleted.invoke(customerInfo, storeTransaction)
    }

    override fun onRestoreCompleted(customerInfo: CustomerInfo) {
        this.onRestoreCompleted.invoke(customerInfo)
    }
}
