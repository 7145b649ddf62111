package products

import app.jobs.PurchaseData

/**
 * A product as the paywall lists it: a subscription (`StructuredProSubscription`), a one-time
 * purchase (`StructuredProInApp`) or none (`app.paywall.model.EmptyProduct`, which has nothing to
 * buy with). Written from its subclasses: no file holds the app's class.
 */
abstract class ProductInfo(
    open val id: String,
    open val title: String,
    open val purchaseData: PurchaseData?,
)
