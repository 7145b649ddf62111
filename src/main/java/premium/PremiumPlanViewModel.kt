package premium

/**
 * The premium plans' view model as app/ui3/SwitchDispatcher kinds 17 to 21 name it (its package pick, purchase and
 * restore): the build's paywall view model, app.paywall2.PremiumViewModel (`selectPackage`, `premiumPurchase`).
 */
typealias PremiumPlanViewModel = app.paywall2.PremiumViewModel
