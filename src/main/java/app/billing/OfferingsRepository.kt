package app.billing

/** The offerings repository under the settings view model's name: [app.paywall3.TaskExecutor]. */
typealias OfferingsRepository = app.paywall3.TaskExecutor
