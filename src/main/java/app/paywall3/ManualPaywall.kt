/*
 * Paywall variant built from a PackagesResult, for example a Failure.
 */
package app.paywall3

data class ManualPaywall(val state: PackagesResult) : Paywall()
