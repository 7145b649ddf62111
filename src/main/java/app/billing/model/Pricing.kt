/*
 * Price of one billing phase: amount, period length and unit, cycle count, monthly price.
 */
package app.billing.model

data class Pricing(
    val price: String,
    val billingPeriodValue: Int,
    val billingPeriodUnit: PeriodUnit,
    val billingCycleCount: Int,
    val formattedPriceInMonths: String,
)
