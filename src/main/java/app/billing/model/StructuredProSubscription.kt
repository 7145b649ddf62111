/*
 * Subscription product that passes its id, title and purchase data to ProductInfo. Its base plan,
 * free trial, intro offer and tag may each be null.
 */
package app.billing.model

import products.ProductInfo

data class StructuredProSubscription(
    override val id: String,
    val formattedPrice: String,
    override val title: String,
    override val purchaseData: Data,
    val basePlan: BasePlan?,
    val freeTrial: FreeTrial?,
    val introOffer: IntroOffer?,
    val tag: String?,
) : ProductInfo(id, title, purchaseData)
