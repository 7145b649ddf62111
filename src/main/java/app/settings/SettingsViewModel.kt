/*
 * View model that exposes the settings UI state and the purchase entry points. uiState combines
 * the subscription status with the preference flag through SettingsStateLambda, which calls back
 * into loadPremiumPackages for non-pro users. PurchaseFlowLambda and LoadBannerLambda read
 * analytics, purchaseHelper and uiState from here.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.OfferingsRepository
import app.paywall3.Failure
import app.paywall3.PackagesSuccess
import app.paywall3.PurchaseHelper
import app.paywall3.SubscriptionManager
import app.prefs.UserPreferencesStore
import app.purchases.PremiumPackage
import app.purchases.SubscriptionProduct
import com.google.android.gms.internal.play_billing.s0_2
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import premium.sync.EntitlementSyncer

class SettingsViewModel(
	val repository: OfferingsRepository,
	val purchaseHelper: PurchaseHelper,
	premiumSubscriptionManager: SubscriptionManager,
	preferences: UserPreferencesStore,
	val analytics: EntitlementSyncer,
	val tracker: io.sentry.hints.i_2,
) : ViewModel() {
	/**
	 * Starts as SettingsLoading and keeps the upstream collection alive for 5000 ms after the last
	 * subscriber leaves, so a quick resubscribe reuses it instead of restarting it.
	 */
	val uiState: StateFlow<SettingsUiState> = combine(
		premiumSubscriptionManager.subscriptionStatus,
		preferences.isGalsaLiaEnabled(),
		SettingsStateLambda(this),
	).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), SettingsLoading)

	/**
	 * Loads offerings on each call; only a PackagesSuccess result can produce a free-trial banner.
	 */
	suspend fun loadPremiumPackages(): PremiumBannerUiState {
		return when (val result = repository.loadOfferings()) {
			is PackagesSuccess -> {
				var packageIterator = result.packages.iterator()
				var selectedPackage: PremiumPackage?
				// first package whose subscription product offers a free trial
				while (true) {
					if (!packageIterator.hasNext()) {
						selectedPackage = null
						break
					}
					val item = packageIterator.next()
					val product = item.product
					// Packages are scanned in list order and the first subscription product with a
					// non-null free-trial phase wins; other product types are skipped.
					if (product is SubscriptionProduct && product.freeTrialPhase != null) {
						selectedPackage = item
						break
					}
				}
				// No matching package, or a null result from the conversion, falls back to
				// NoFreeTrialState.
				val proSelected = if (selectedPackage != null) s0_2.b0(selectedPackage) else null
				if (proSelected != null) FreeTrialState(proSelected) else NoFreeTrialState
			}

			else -> ErrorState("Error fetching premium packages") // Failure (PackagesResult is not sealed here)
		}
	}

	/**
	 * The purchase callbacks run their bodies in PurchaseCallbacks (kinds 6, 7).
	 */
	fun onPurchaseSuccess(transaction: StoreTransaction?, customerInfo: CustomerInfo) {
		// Each call builds a new PurchaseCallbacks bound to this view model and invokes it at once
		// with both arguments.
		app.paywall.PurchaseCallbacks(2, this, SettingsViewModel::class.java, "onPurchaseSuccess", "onPurchaseSuccess(Lcom/revenuecat/purchases/models/StoreTransaction;Lcom/revenuecat/purchases/CustomerInfo;)V", 0, 6).invoke(transaction, customerInfo)
	}

	fun onPurchaseError(error: PurchasesError, userCancelled: Boolean) {
		app.paywall.PurchaseCallbacks(2, this, SettingsViewModel::class.java, "onPurchaseError", "onPurchaseError(Lcom/revenuecat/purchases/PurchasesError;Z)V", 0, 7).invoke(error, userCancelled)
	}
}
