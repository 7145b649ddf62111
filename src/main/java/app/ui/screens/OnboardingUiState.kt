package app.ui.screens

import app.paywall3.Paywall
import app.timeline.TimelineItem
import app.wheelpicker.PickerInterval
import org.joda.time.LocalTime

/**
 * The onboarding screen's state: [LoadingState] until the view model has built [Data]. Written
 * from its callers (OnboardingViewModel.buildUiState, ListRefreshRoutine, OnboardingSetupRoutine).
 */
sealed class OnboardingUiState {
    /**
     * What buildUiState loads, in its order: the alert flag, the onboarding paywall, the sample
     * timeline's items (steps and gaps, [interval]), the morning and night routine times with
     * their start and end labels, the picker's time slots, the routines' length in minutes, and
     * whether onboarding has been finished.
     */
    data class Data(
        val alertsEnabled: Boolean,
        val paywall: Paywall,
        val interval: List<TimelineItem>,
        val morningStart: LocalTime,
        val morningStartText: String,
        val morningEndText: String,
        val nightStart: LocalTime,
        val nightStartText: String,
        val nightEndText: String,
        val timeSlots: List<PickerInterval>,
        val duration: Int,
        val isFinished: Boolean,
    ) : OnboardingUiState()
}

/** The base the Java [LoadingState] extends: the onboarding state under the decompiler's name. */
abstract class UiState : OnboardingUiState()

