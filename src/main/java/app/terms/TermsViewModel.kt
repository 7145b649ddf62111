/*
 * Drives a terms-consent screen for cloud and AI terms. pendingTerms picks which terms are shown,
 * and state merges it with preference flows to decide whether acceptance is still needed.
 * acceptTerms and revokeTerms write or clear the stored date, publish the outcome through
 * stateSnapshot and track an event. resetState returns stateSnapshot to None once the outcome has
 * been handled.
 */
package app.terms

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datetime.TimeFormatter
import app.prefs.UserPreferencesStore
import events.TermsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTimeZone
import premium.sync.EntitlementSyncer

class TermsViewModel(
    savedStateHandle: SavedStateHandle,
    val preferences: UserPreferencesStore,
    private val dateTimeProvider: TimeFormatter,
    private val analytics: EntitlementSyncer,
) : ViewModel() {

    /** The clock and date formats the terms states' dates are shown with (ConsentSuspendLambda kind 2). */
    val formatter: TimeFormatter get() = dateTimeProvider

    /**
     * Neither acceptTerms nor revokeTerms acts on "main". The value has to be "cloud_terms" or
     * "ai_terms" for them to do anything.
     */
    val pendingTerms = mutableStateOf("main")

    /**
     * This is the vararg combine, so values arrive in argument order. Indices 4 and 5 only trigger
     * recomputation and are never read. Until the first emission the state is TermsLoading, and
     * upstream stays collected for 5 s after the last subscriber leaves.
     */
    val state: StateFlow<Any> = combine(
        snapshotFlow { pendingTerms.value },
        preferences.observeCloudTermsDate(),
        preferences.allPreferences,
        preferences.observeAiTermsDate(),
        preferences.aiTermsRevoked,
        preferences.aiTermsExpired,
        preferences.aiEnabled
    ) { values ->
        val terms = values[0] as String
        val cloudTermsDate = values[1]
        val aiTermsDate = values[3]
        val aiEnabled = values[6]
        // For example, "cloud_terms" with no stored date gives TermsDto(true, prefs, null), and
        // "ai_terms" with no date also carries aiEnabled. Once a date exists, or for "main", the
        // result is false with no flag.
        if (terms == "cloud_terms" && cloudTermsDate == null) {
            TermsDto(true, values[2], null)
        } else if (terms == "ai_terms" && aiTermsDate == null) {
            TermsDto(true, values[2], aiEnabled)
        } else {
            TermsDto(false, values[2], null)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = TermsLoading
    )

    private val mutableState = MutableStateFlow(SettingsDto.None)

    val stateSnapshot = mutableState


    /**
     * pendingTerms is read when the coroutine runs, not at call time. The UTC timestamp is stored
     * before the state and analytics updates.
     */
    fun acceptTerms() {
        viewModelScope.launch {
            when (pendingTerms.value) {
                "cloud_terms" -> {
                    val acceptedAt = dateTimeProvider.now(DateTimeZone.UTC)
                    preferences.removeAcceptedCloudTermsDateTime(acceptedAt)
                    mutableState.update { SettingsDto.TermsAccepted }
                    analytics.track(TermsEvent.CloudTermsAccepted)
                }
                "ai_terms" -> {
                    val acceptedAt = dateTimeProvider.now(DateTimeZone.UTC)
                    preferences.removeAcceptedAITermsDateTime(acceptedAt)
                    mutableState.update { SettingsDto.TermsAccepted }
                    analytics.track(TermsEvent.AiTermsAccepted)
                }
            }
        }
    }

    fun revokeTerms() {
        viewModelScope.launch {
            when (pendingTerms.value) {
                "cloud_terms" -> {
                    // Passing null clears the stored date, so state again reports that these terms
                    // need acceptance.
                    preferences.removeAcceptedCloudTermsDateTime(null)
                    mutableState.update { SettingsDto.TermsRevoked }
                    analytics.track(TermsEvent.CloudTermsRevoked)
                }
                "ai_terms" -> {
                    preferences.removeAcceptedAITermsDateTime(null)
                    mutableState.update { SettingsDto.TermsRevoked }
                    analytics.track(TermsEvent.AiTermsRevoked)
                }
            }
        }
    }

    fun resetState() {
        mutableState.update { SettingsDto.None }
    }

}
