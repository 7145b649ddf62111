package app.paywall2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alerts.AlertRepository
import app.datetime.TimeFormatter
import app.events.PremiumSyncRequest
import app.jobs.getPlanNameResId
import app.jobs.reportError
import app.paywall.PurchaseCallbacks
import app.paywall.packages.PackagePeriod
import app.paywall.packages.Placement
import app.paywall3.ManualPaywall
import app.paywall3.PackagesFailure
import app.paywall3.PackagesSuccess
import app.paywall3.PurchaseHelper
import app.paywall3.RevenueCatPaywall
import app.prefs.UserPreferencesStore
import app.strings.StringResources
import app.tasks.TaskExecutor
import com.google.android.gms.internal.play_billing.s0_2
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.Store
import io.sentry.hints.i_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import premium.sync.EntitlementSyncer

/**
 * Manages packages and active subscription loading as well as handling the purchase and restore actions.
 */
@Suppress("LongParameterList")
class PremiumViewModel(
    savedStateHandle: SavedStateHandle,
    private val customerInfoSource: AlertRepository,
    private val offeringsSource: TaskExecutor,
    internal val readResource: StringResources,
    private val dateTimeProvider: TimeFormatter,
    internal val purchaseHandler: PurchaseHelper,
    internal val preferences: UserPreferencesStore,
    private val analytics: EntitlementSyncer,
    internal val errorReporter: i_2,
) : ViewModel() {

    /**
     * An absent or unrecognised placement key falls back to the settings placement.
     */
    private val selectedPlacement: Placement =
        savedStateHandle.get<String>("placement")
            ?.let { placementString ->
                Placement.entries.find { it.key == placementString }
            }
            ?: Placement.Settings

    private val _uiState: MutableStateFlow<PremiumUiState> = MutableStateFlow(PremiumUiState.Loading)
    val uiState: StateFlow<PremiumUiState> get() = _uiState

    private val _errorState = MutableStateFlow<PremiumUiEvent>(PremiumUiEvent.None)
    val errorState: StateFlow<PremiumUiEvent> get() = _errorState

    init {
        // Packages load once per view model, not on each screen restart.
        viewModelScope.launch { loadPackages() }
    }

    private suspend fun loadPackages() {
        when (val result = offeringsSource.loadPaywall(selectedPlacement)) {
            is RevenueCatPaywall -> _uiState.update { PremiumUiState.RevenueCatPaywall(result.offering) }
            is ManualPaywall -> when (val packagesResult = result.packagesResult) {
                is PackagesSuccess -> {
                    // Packages that map to null are dropped rather than failing the whole list.
                    val packages = packagesResult.packages.mapNotNull { s0_2.b0(it) }
                    // Preselect the annual package, else the first one
                    val selectedPackageId = packages.ifEmpty { null }?.let { list ->
                        list.find { it.period == PackagePeriod.ANNUAL }?.id ?: list.first().id
                    }
                    _uiState.value = PremiumUiState.NotPremium(packages, selectedPackageId)
                }
                is PackagesFailure -> {
                    val error = packagesResult.error
                    // The error state and the one-off event are both set, so the screen and any
                    // listener see the failure.
                    _uiState.value = PremiumUiState.Error(error.message)
                    _errorState.update { PremiumUiEvent.LoadPackagesError(error.message) }
                    // Network failures are not reported
                    if (error.code != PurchasesErrorCode.NetworkError) {
                        errorReporter.reportError(IllegalStateException("Error fetching premium packages: $error"))
                    }
                }
            }
        }
    }

    /**
     * Runs in the view model scope, so it is cancelled when the view model is cleared.
     */
    fun sync(request: PremiumSyncRequest) {
        viewModelScope.launch { analytics.sync(request) }
    }

    fun getActiveSubscription(customerInfo: CustomerInfo): ActiveSubscription? {
        // Without an active entitlement there is no subscription to show.
        if (customerInfo.entitlements.active.isEmpty()) return null
        // With several active entitlements only the first in map order is shown.
        val entitlement = customerInfo.entitlements.active.values.first()
        val identifier = entitlement.identifier
        // String resource ids
        val planNameResId = getPlanNameResId(entitlement.productPlanIdentifier)
            ?: getPlanNameResId(entitlement.productIdentifier)
            ?: 2131821268
        // Each period type maps to its own label resource; the when has no else branch.
        val periodTypeResId = when (entitlement.periodType) {
            PeriodType.NORMAL -> 2131821250
            PeriodType.INTRO -> 2131821251
            PeriodType.TRIAL -> 2131821253
            PeriodType.PREPAID -> 2131821252
        }
        val originalPurchaseDate = dateTimeProvider.format(entitlement.originalPurchaseDate)
        val latestPurchaseDate = dateTimeProvider.format(entitlement.latestPurchaseDate)
        // Entitlements with no expiration date yield a null expiration text.
        val expirationDate = entitlement.expirationDate?.let { dateTimeProvider.format(it) }
        val willRenew = entitlement.willRenew
        // The else branch covers any other store values with a generic name.
        val storeName = when (entitlement.store) {
            Store.APP_STORE -> "Apple App Store"
            Store.PLAY_STORE -> "Google Play Store"
            Store.UNKNOWN_STORE -> "Web Store"
            else -> "Unknown Store"
        }
        return ActiveSubscription(
            identifier,
            planNameResId,
            periodTypeResId,
            originalPurchaseDate,
            latestPurchaseDate,
            expirationDate,
            willRenew,
            storeName,
            customerInfo.managementURL,
        )
    }

    fun selectPackage(id: String) {
        // Selection changes are ignored outside the package list state, so a late call cannot
        // overwrite loading or error.
        if (_uiState.value is PremiumUiState.NotPremium) {
            _uiState.update { PremiumUiState.NotPremium((it as PremiumUiState.NotPremium).packages, id) }
        }
    }

    // The purchase and restore results (written: PremiumPurchaseCoroutine and
    // RestorePurchasesCoroutine hand them to the store). The purchase results are the function
    // references whose bodies R8 put into the tree's PurchaseCallbacks (kinds 4 and 5; kind 3 is
    // RevenueCat's own paywall's completed purchase): each runs its kind.

    /** A completed purchase: with an active entitlement the screen shows the active plan. */
    fun onPurchaseSuccess(transaction: StoreTransaction?, customerInfo: CustomerInfo) {
        PurchaseCallbacks(2, this, PremiumViewModel::class.java, "onPurchaseSuccess",
            "onPurchaseSuccess(Lcom/revenuecat/purchases/models/StoreTransaction;Lcom/revenuecat/purchases/CustomerInfo;)V", 0, 4)
            .invoke(transaction, customerInfo)
    }

    /** RevenueCat's own paywall's completed purchase: as [onPurchaseSuccess]. */
    fun onPurchaseCompleted(customerInfo: CustomerInfo, transaction: StoreTransaction) {
        PurchaseCallbacks(2, this, PremiumViewModel::class.java, "onPurchaseCompleted",
            "onPurchaseCompleted(Lcom/revenuecat/purchases/CustomerInfo;Lcom/revenuecat/purchases/models/StoreTransaction;)V", 0, 3)
            .invoke(customerInfo, transaction)
    }

    /** A refused purchase: the store's message is shown; a cancel shows nothing. */
    fun onPurchaseError(error: PurchasesError, userCancelled: Boolean) {
        PurchaseCallbacks(2, this, PremiumViewModel::class.java, "onPurchaseError",
            "onPurchaseError(Lcom/revenuecat/purchases/PurchasesError;Z)V", 0, 5)
            .invoke(error, userCancelled)
    }

    /** A restore the store refused: its message is shown. */
    fun onRestoreError(error: PurchasesError) {
        _errorState.value = ShowError(error.message)
    }

    /**
     * A finished restore: the tree's restore success, app.callbacks.SwitchLambda kind 19, runs it: with an active
     * entitlement the user id is stored, the screen shows the active plan and a restore event goes to the syncer,
     * else the app's "loading failed" message is shown and reported (RestorePurchasesCoroutine hands the stored
     * onboarding flag where a user id is meant; only a text is kept).
     */
    fun onPurchaseRestored(customerInfo: CustomerInfo, userId: Any?) {
        app.callbacks.SwitchLambda(19, PremiumRestoreModel(this), userId.toString()).invoke(customerInfo)
    }
}
