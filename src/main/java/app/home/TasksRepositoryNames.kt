package app.home

import store.TasksRepository

/**
 * The home view model's premium check on the graph's `c7.b_2(dispatcher, 1)` (its
 * TasksRepository, app.alerts.AlertRepository): restricted unless RevenueCat reports an active
 * entitlement.
 */
suspend fun TasksRepository.isRestricted(): Boolean = !isServiceAvailable()
