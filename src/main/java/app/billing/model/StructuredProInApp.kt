/*
 * One-time product that passes its id, title and purchase data to ProductInfo and adds a formatted
 * price and display text.
 */
package app.billing.model

import products.ProductInfo

data class StructuredProInApp(
    override val id: String,
    val formattedPrice: String,
    override val title: String,
    override val purchaseData: Data,
    val description: String,
    val priceLabel: String,
) : ProductInfo(id, title, purchaseData)
