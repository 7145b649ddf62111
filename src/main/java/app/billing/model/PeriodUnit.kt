package app.billing.model

/**
 * The unit of a pricing phase's billing period, one for each RevenueCat `Period.Unit`
 * (PackageMapper, PurchaseSwitchMaps). Written: no file holds the app's enum.
 */
enum class PeriodUnit {
    DAY,
    WEEK,
    MONTH,
    YEAR,
    UNKNOWN,
}
