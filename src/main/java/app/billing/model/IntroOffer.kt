/*
 * Intro-offer product option, shaped like BasePlan; offerId may be null.
 */
package app.billing.model

import app.jobs.ProductOption

data class IntroOffer(
    val offerId: String?,
    val offerToken: String,
    val pricing: Pricing,
    val description: String,
    val priceLabel: String,
) : ProductOption()
