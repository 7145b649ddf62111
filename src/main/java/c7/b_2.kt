package c7

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The DI graph's `c7.b_2(dispatcher, kind)`, an R8-merged group (kind 0: the alerts' and the
 * schedule's recurrence helper, kind 1: the view models' "AlertRepository"). Written from its
 * callers with only what they show: the dispatcher its work runs on (`settings.dispatcher`).
 */
class b_2(@JvmField val dispatcher: CoroutineDispatcher, @JvmField val kind: Int) {
    /**
     * Kind 1, the home view model's `TasksRepository.isRestricted()`: true unless RevenueCat reports
     * an active entitlement (the premium check of app.alerts.AlertRepository.isServiceAvailable).
     */
    suspend fun isRestricted(): Boolean =
        kotlinx.coroutines.withContext(dispatcher, app.paywall3.CustomerInfoCoroutine(2, null)) !is app.paywall3.ActiveState

    /**
     * Kind 1 as the symbols search calls it (`premiumChecker.isServiceAvailable()`): true only when
     * RevenueCat reports an active entitlement.
     */
    suspend fun isServiceAvailable(): Boolean = !isRestricted()
}
