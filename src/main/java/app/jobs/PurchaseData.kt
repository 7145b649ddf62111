package app.jobs

/**
 * What a product is bought with (`app.billing.model.Data`, carrying the RevenueCat package); the
 * paywall's package view entity names it `app.jobs.UiHelpers`, the R8 class it was merged into.
 * Written: no file holds the app's class.
 */
abstract class PurchaseData
