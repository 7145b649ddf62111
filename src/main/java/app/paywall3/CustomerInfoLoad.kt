package app.paywall3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the customer's state from RevenueCat, as `AlertRepository.isServiceAvailable` runs it
 * (`withContext(dispatcher, CustomerInfoCoroutine(2, null)) is ActiveState`): any active
 * entitlement gives [ActiveState], none [InactiveState], a RevenueCat error [FailureState].
 * The tree builds it only with kind 2.
 */
class CustomerInfoCoroutine(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> CustomerState {

    override suspend fun invoke(scope: CoroutineScope): CustomerState =
        try {
            val customerInfo = fetchCustomerInfo()
            if (customerInfo.entitlements.active.isNotEmpty()) {
                ActiveState(customerInfo)
            } else {
                InactiveState(customerInfo)
            }
        } catch (e: PurchasesErrorException) {
            FailureState(e.purchasesError)
        }
}
