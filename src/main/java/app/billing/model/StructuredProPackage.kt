package app.billing.model

import products.ProductInfo

/**
 * Links a package identifier and duration to the product it sells.
 */
data class StructuredProPackage(
    val identifier: String,
    val packageType: PackageDuration,
    val product: ProductInfo,
    val offering: String, // Identifies which offering this package belongs to
)
