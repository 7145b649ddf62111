/*
 * Saves an onboarding placement code through the view model's preferences store.
 */
package app.paywall2

internal suspend fun PremiumViewModel.saveOnboardingPlacementCode(
    placement: String,
    ) {
    preferences.savePlacement(placement)
}
