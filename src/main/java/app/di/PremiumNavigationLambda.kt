package app.di

/**
 * Invented name of the screens' premium opener: called with the paywall placement ("recurring",
 * "icons", "notifications" in the editor's callers); the root graph makes it as
 * app.routes.NavigateAction.
 */
typealias PremiumNavigationLambda = (String) -> Unit
