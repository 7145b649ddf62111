package app.ui.screens

import androidx.datastore.preferences.core.MutablePreferences
import app.notifications.flow.EventBus
import app.premium.setTimedAlerts
import app.prefs.PutFloatPref
import app.prefs.UserPreferencesStore
import app.sync.SyncRequest
import androidx.datastore.preferences.core.edit
import premium.sync.EntitlementSyncer

// Names the onboarding's last step (OnboardingSetupRoutine) uses for members that stand in the
// build under other names, or not at all (written from the routine's calls and comments).

/** Sends one onboarding event through the entitlement syncer. */
internal suspend fun EntitlementSyncer.handle(event: SyncRequest) = sync(event)

/**
 * Readies the task channel before the setup tasks are saved through it. The app's body is not in
 * the tree and nothing in it shows what was prepared; this build's channel (the Room-backed
 * EventBus) saves tasks without any preparation, so nothing is done here.
 */
internal suspend fun EventBus.prepareForOnboarding() {
}

/** Stores the morning routine's start (hours of the day) as the wake-up time (the tree's PutFloatPref). */
internal suspend fun UserPreferencesStore.putFloat(value: Float) {
    @Suppress("UNCHECKED_CAST")
    userPreferences.edit(PutFloatPref(this, value, null) as suspend (MutablePreferences) -> Unit)
}

/**
 * Switches the timed tasks' default alerts on (the app's default preset: start, end and 15 minutes
 * before) or off (none), under the default_alerts key the alert scheduler and the editor read.
 */
internal suspend fun UserPreferencesStore.setDefaultAlerts(enabled: Boolean) {
    @Suppress("UNCHECKED_CAST")
    setTimedAlerts(if (enabled) app.prefs.PreferenceDefaults.defaultFilters as List<planner.task.AlertPoint> else emptyList())
}
