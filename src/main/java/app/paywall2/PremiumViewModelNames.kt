package app.paywall2

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.datetime.TimeFormatter
import app.prefs.UserPreferencesStore
import app.paywall3.ManualPaywall
import app.paywall3.PackagesResult
import java.util.Date

// Names the premium view model uses for members that stand in the build under other names.

/** The active plan as the premium screen shows it (the view model's name for it). */
typealias ActiveSubscription = PremiumPlanViewEntity

/** The packages lookup a manual paywall carries. */
val ManualPaywall.packagesResult: PackagesResult get() = state

/** A RevenueCat entitlement date (java.util.Date) in the clock's legacy date format. */
fun TimeFormatter.format(date: Date): String = formatLegacyDate(date)

/** A shown package's billing period (the view model's name for [PremiumPackageViewEntity.packageType]). */
val PremiumPackageViewEntity.period: app.billing.PackageDuration get() = packageType

/** The stored paywall placement (SavePlacementCoroutine's preference; no key for it stands in the tree). */
private val placementKey = stringPreferencesKey("placement")

/** Stores the placement as given, replacing the one stored before (SavePlacementCoroutine). */
suspend fun UserPreferencesStore.savePlacement(placement: String) {
    userPreferences.edit { it[placementKey] = placement }
}

// Names the premium restore's result (app/ui3/PremiumRestoreCallback, R8's SwitchDispatcher kind 19) calls.

// PremiumState and ShowErrorEvent: app/paywall2/PremiumRestoreNames.kt.

/** The view model's one-off events (handed out read-only as errorState; the kind writes them). */
@Suppress("UNCHECKED_CAST")
internal val PremiumViewModel._errorState: kotlinx.coroutines.flow.MutableStateFlow<PremiumUiEvent>
    get() = errorState as kotlinx.coroutines.flow.MutableStateFlow<PremiumUiEvent>

/** The active plan of [customerInfo] (the view model's [PremiumViewModel.getActiveSubscription]). */
internal fun PremiumViewModel.buildSubscriptionInfo(customerInfo: com.revenuecat.purchases.CustomerInfo) =
    getActiveSubscription(customerInfo)

/** Sends an event through the view model's entitlement syncer (as the purchase's `sendEvent`). */
internal fun PremiumViewModel.onEvent(event: app.sync.SyncRequest) = sync(event)
