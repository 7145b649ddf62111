package app.paywall3

import app.paywall.packages.Placement
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The offerings repository: loads RevenueCat's offerings on [dispatcher] and maps their packages
 * through [packageMapper]. [loadOfferings] gives the current offering's packages
 * ([PackagesSuccess]) or the error ([Failure]); [loadPaywall] the paywall to show for a
 * placement. The loads themselves are the top-level `loadOfferings`/`loadPaywall` of
 * LoadOfferingsCoroutine.kt and LoadPaywallCoroutine.kt, which resume with a result and never
 * throw. The app's own class is not in the tree; the DI graph names it `app.core.TaskExecutor`,
 * its callers `app.tasks.TaskExecutor`, `app.window.TaskExecutor` and
 * `app.billing.OfferingsRepository` (aliases).
 */
class TaskExecutor(
    private val dispatcher: CoroutineDispatcher,
    val packageMapper: PackageMapper,
) {
    suspend fun loadOfferings(): PackagesResult =
        withContext(dispatcher) { loadOfferings(this, this@TaskExecutor) }

    suspend fun loadPaywall(placement: Placement): Paywall =
        withContext(dispatcher) { loadPaywall(this, placement, this@TaskExecutor) }
}
