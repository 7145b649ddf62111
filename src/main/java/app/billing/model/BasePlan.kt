/*
 * Base plan product option with offer token, pricing and display labels; offerId may be null.
 */
package app.billing.model

import app.jobs.ProductOption

data class BasePlan(
    val offerId: String?,
    val offerToken: String,
    val pricing: Pricing,
    val description: String,
    val priceLabel: String,
) : ProductOption()
