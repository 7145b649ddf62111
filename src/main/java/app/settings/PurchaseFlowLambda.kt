/*
 * Suspend block that starts a purchase from settings, but only when the current UI state is Data
 * whose banner is a free-trial offer.
 */
package app.settings

import android.app.Activity
import app.analytics.event.AnalyticsEvents
import app.purchases.PackageSource
import kotlinx.coroutines.CoroutineScope

internal class PurchaseFlowLambda(
	private val viewModel: SettingsViewModel,
	private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(receiver: CoroutineScope) {
		if (viewModel.uiState.value !is Data) return
		val state = viewModel.uiState.value as Data
		if (state.premiumBannerUiState !is FreeTrialState) return
		// Tracking comes after both checks, so a call in any other state records nothing.
		viewModel.analytics.track(AnalyticsEvents.SETTINGS_PURCHASE)
		val payload = (viewModel.uiState.value as Data).premiumBannerUiState as FreeTrialState
		val payloadPackage = payload.proPackage.purchaseData
		if (payloadPackage !is PackageSource) {
		} else {
			var selectedPackage = payloadPackage.packageValue
			// The result goes back to onPurchaseError or onPurchaseSuccess on the same view model.
			viewModel.purchaseHelper.purchase(activity, selectedPackage, viewModel::onPurchaseError, viewModel::onPurchaseSuccess)
		}
	}
}
