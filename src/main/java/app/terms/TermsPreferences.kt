package app.terms

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.prefs.UserPreferencesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

// The preference calls of the terms view model and its coroutines, written from those callers.
// Acceptance dates are kept as the UTC day (yyyy-MM-dd), as the sync engine's settings table
// writes and observeCloudTerms reads them.

private fun termsDay(acceptedAt: DateTime) = acceptedAt.withZone(DateTimeZone.UTC).toLocalDate().toString()

/** Stores the date the cloud terms were accepted; null removes it (revoked). */
internal suspend fun UserPreferencesStore.removeAcceptedCloudTermsDateTime(acceptedAt: DateTime?): Preferences =
    userPreferences.edit { if (acceptedAt == null) it.remove(cloudTermsAcceptedDate) else it[cloudTermsAcceptedDate] = termsDay(acceptedAt) }

/** Stores the date the AI terms were accepted; null removes it (revoked). */
internal suspend fun UserPreferencesStore.removeAcceptedAITermsDateTime(acceptedAt: DateTime?): Preferences =
    userPreferences.edit { if (acceptedAt == null) it.remove(aiTermsAcceptedDate) else it[aiTermsAcceptedDate] = termsDay(acceptedAt) }

/** Every stored preference. */
internal val UserPreferencesStore.allPreferences: Flow<Preferences> get() = userPreferences.data

/** Whether no AI terms acceptance is stored. */
internal val UserPreferencesStore.aiTermsRevoked: Flow<Boolean> get() = observeAiTermsDate().map { it == null }

/** Whether the stored AI terms acceptance cannot be read as a day. */
internal val UserPreferencesStore.aiTermsExpired: Flow<Boolean>
    get() = observeAiTermsDate().map { date -> date != null && runCatching { org.joda.time.LocalDate.parse(date) }.isFailure }

/** Whether AI data may be shared. */
internal val UserPreferencesStore.aiEnabled: Flow<Boolean> get() = userPreferences.data.map { it[shareAiDataPermission] == true }

internal suspend fun UserPreferencesStore.saveAnalyticsEnabled(enabled: Boolean): Preferences =
    userPreferences.edit { it[enableAnalytics] = enabled }

internal suspend fun UserPreferencesStore.savePopupEnabled(enabled: Boolean): Preferences =
    userPreferences.edit { it[isPopupPermissionEnabled] = enabled }

/** Stores the share-AI-data choice by its int value (PutIntFromSource does the write). */
@Suppress("UNCHECKED_CAST")
internal suspend fun UserPreferencesStore.saveShareAiDataPermission(permission: app.prefs.ShareAiDataPermission): Preferences =
    userPreferences.edit(app.prefs.PutIntFromSource(this, permission, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
