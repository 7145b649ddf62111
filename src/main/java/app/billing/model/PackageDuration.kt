package app.billing.model

/** The billing model's name for a package's billing period, [app.billing.PackageDuration]. */
typealias PackageDuration = app.billing.PackageDuration
