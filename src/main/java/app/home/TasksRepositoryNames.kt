package app.home

import store.TasksRepository

/**
 * The home view model's premium check on the graph's `c7.b_2(dispatcher, 1)` (its
 * TasksRepository, app.alerts.AlertRepository): RevenueCat's active entitlement itself. Its true
 * branch sends [OpenTimeline] (the handler lands on the task), its false branch [OpenPremium] (the
 * paywall at the source's placement), as HomeEventHandler takes them.
 */
suspend fun TasksRepository.isRestricted(): Boolean = isServiceAvailable()
