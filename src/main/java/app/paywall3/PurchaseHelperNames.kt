package app.paywall3

/** The graph's `PurchaseHelper()` (SwitchingProvider cases 15 and 18): the one purchase helper. */
fun PurchaseHelper(): PurchaseHelper = PurchaseHelper
