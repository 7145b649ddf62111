/*
 * Turns a subscription status and the flag into a Data state, reading the user id from the shared
 * Purchases instance.
 */
package app.settings

import app.paywall3.ProSubscriptionState
import com.revenuecat.purchases.Purchases

internal class SettingsStateLambda(
	private val viewModel: SettingsViewModel,
) : suspend (ProSubscriptionState, Boolean) -> SettingsUiState {
	override suspend fun invoke(state: ProSubscriptionState, isPremium: Boolean): SettingsUiState {
		val appUserId = Purchases.sharedInstance.appUserID
		// Loading takes priority over isPro; a non-pro status suspends on loadPremiumPackages,
		// which picks between the free-trial, no-trial and error banners.
		val premiumBannerUiState = if (state.isLoading) {
			LoadingState
		} else if (state.isPro) {
			SubscribedState(Purchases.sharedInstance.appUserID)
		} else if (!state.isPro) {
			viewModel.loadPremiumPackages()
		} else {
			ErrorState("Error fetching subscription status")
		}
		return Data(premiumBannerUiState, appUserId, isPremium)
	}
}
