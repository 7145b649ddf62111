package app.billing

/**
 * A package's billing period, one for each RevenueCat PackageType (PackageMapper,
 * PurchaseSwitchMaps).
 */
enum class PackageDuration {
    WEEKLY,
    MONTHLY,
    TWO_MONTH,
    THREE_MONTH,
    SIX_MONTH,
    ANNUAL,
    LIFETIME,
    UNKNOWN,
    CUSTOM,
}
