package app.paywall.packages

/** The premium screen's name for a package's billing period, `app.billing.PackageDuration`. */
typealias PackagePeriod = app.billing.PackageDuration
