package picker

import app.premium.Alerts

/**
 * A list's state as app.paywall.LazyItemContent mode 1 reads it (`entries`, `selection`): its one
 * builder, the notifications page's list (app.premium.PrivacyListContent), hands it the page's
 * `Alerts`, the same object it hands ContentLambda3 kind 4, which reads the timed alerts and the
 * premium flag of it. So `entries` are its all-day alerts and `selection` its premium flag.
 */
typealias ListUiState = Alerts

/** The all-day alerts. */
val Alerts.entries: List<Any?> get() = allDayTaskAlerts

/** The premium flag. */
val Alerts.selection: Any? get() = isPro
