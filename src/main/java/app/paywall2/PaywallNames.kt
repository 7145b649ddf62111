package app.paywall2

/** The paywall's view model under the name R8's callback group (app.ui3.CallbackInvoker kinds 8 and 9) casts to: the restore's owner. */
typealias PaywallViewModel = PremiumViewModel

/**
 * The restore as R8's callback group launches it, `launch(block = RestorePurchasesCoroutine(viewModel))`: the tree's body is
 * [restorePurchases] (RestorePurchasesCoroutine.kt), which app.ui3's `launch` overload runs.
 */
class RestorePurchasesCoroutine(val viewModel: PremiumViewModel)
