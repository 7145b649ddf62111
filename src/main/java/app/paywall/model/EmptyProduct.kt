package app.paywall.model

import products.ProductInfo

/** A package whose product the paywall cannot show or sell (not a Google Play product). */
object EmptyProduct : ProductInfo("", "", null)
