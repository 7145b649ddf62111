package app.paywall.packages

/** The premium purchase's name for the package payload, `app.billing.model.Data`. */
typealias PackageSource = app.billing.model.Data
