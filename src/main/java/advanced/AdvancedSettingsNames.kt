package advanced

import app.stats.DashboardViewModel
import app.stats.saveNotificationMode
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import planner.task.FixedWeekStart
import planner.task.WeekdayEnum

/*
 * The advanced settings page's names, as app/ui2 ComposableSlotLambda kind 5 uses them. Its view model is the built
 * DashboardViewModel, whose states (app/stats/DashboardStates.kt) are this page's: InitialSyncState is Loading,
 * DayLabelsState (the week-start days, the busy flag, the cloud state) is Data.
 */

/** The advanced page's view model: the built DashboardViewModel. */
typealias AdvancedSettingsViewModel = DashboardViewModel

/** The advanced page's state: nothing yet, or its data. */
sealed interface AdvancedSettingsUiState {
    interface Loading : AdvancedSettingsUiState

    interface Data : AdvancedSettingsUiState {
        /** A reset runs: the page shows a progress bar over its content. */
        val isLoading: Boolean
    }
}

/** Stores the picked first day of the week, as the appearance page stores it (the store's "first_day_of_week"). */
fun AdvancedSettingsViewModel.updateFirstDayOfWeek(day: WeekdayEnum) {
    viewModelScope.launch { preferences.saveNotificationMode(FixedWeekStart(day)) }
}
