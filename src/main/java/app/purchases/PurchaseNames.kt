package app.purchases

// The settings view model's names for the paywall model in `app.billing.model`.

/** A package of the current offering, as the package mapper builds it. */
typealias PremiumPackage = app.billing.model.StructuredProPackage

/** A subscription product (base plan, free trial, intro offer). */
typealias SubscriptionProduct = app.billing.model.StructuredProSubscription

/** A product's purchase data: the RevenueCat package it is bought with. */
typealias PackageSource = app.billing.model.Data
