package app.settings

import app.analytics.event.AnalyticsEvent
import app.billing.model.Data
import app.billing.model.FreeTrial
import app.billing.model.StructuredProSubscription
import app.paywall3.ProSubscriptionState
import app.paywall3.SubscriptionManager
import app.prefs.UserPreferencesStore
import com.revenuecat.purchases.Package
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import premium.sync.EntitlementSyncer

// The settings view model's names for members that stand in the build under other names.

/** The pro status (SubscriptionManager's [SubscriptionManager.stateFlow]). */
internal val SubscriptionManager.subscriptionStatus: StateFlow<ProSubscriptionState> get() = stateFlow

/** Whether the energy monitor (GalsaLia) is on. */
internal fun UserPreferencesStore.isGalsaLiaEnabled(): Flow<Boolean> = observeGalsaLia()

/** A subscription's free-trial option, null when it offers none. */
internal val StructuredProSubscription.freeTrialPhase: FreeTrial? get() = freeTrial

/** The RevenueCat package a product is bought with. */
internal val Data.packageValue: Package get() = rcPackage

internal suspend fun EntitlementSyncer.track(event: AnalyticsEvent) = sync(event)
