package app.stats

import advanced.AdvancedSettingsUiState
import app.ui.buttons.CloudState
import app.ui.content.WeekDayViewEntity

/*
 * The advanced-settings pane's states (DashboardViewModel), written from their callers.
 */

/** Nothing is stored and every compared setting is at its default (ShouldShowCoroutine). */
data object MatchState

/** Something is stored or a compared setting was changed (ShouldShowCoroutine); the stats' first value. */
data object MismatchState

/** The sign-in step's value before its first [DayLabelsState]: the advanced page's Loading. */
data object InitialSyncState : AdvancedSettingsUiState.Loading

/** The week-start picker's days, whether the pane is busy (a reset runs) and the cloud's sign-in state. */
data class DayLabelsState(
    val weekDays: List<WeekDayViewEntity>,
    val isSignedIn: Boolean,
    val cloudState: CloudState,
) : AdvancedSettingsUiState.Data {
    /** The first flag SyncStatusCombiner hands on is the view model's isLoading (a reset runs). */
    override val isLoading: Boolean get() = isSignedIn
}
