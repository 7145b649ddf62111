package app.paywall3

/**
 * The paywall to show: RevenueCat's own ([RevenueCatPaywall]) or the app's package list
 * ([ManualPaywall]).
 */
sealed class Paywall
