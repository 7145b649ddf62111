/*
 * Turns the arguments the home screen was opened with into one-time navigation, and exposes state
 * flows for navigation, timeline, sync status, the selected day and a settings flag. The init
 * block reads homeAction once and either emits a navigation value or runs openTimeline, which
 * first sends a timeline event and then chooses between restricted and task navigation. Collectors
 * observe uiStateFlow and call tryEmit to put it back to idle.
 */
package app.home

import B6.p1_2
import C8.L_2
import C8.v0_2
import account.AccountNavigationEventHolder
import account.AccountSettingsEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import format.DateFormats
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.OpenSource
import app.prefs.UserPreferencesStore as Preferences
import prefs.h
import store.SelectedDayStore
import store.TasksRepository
import sync.SyncStatus
import time.DateTimeProvider
import timeline.TimelineNavigationEventHolder
import timeline.navigate

class HomeViewModel(
    savedStateHandle: SavedStateHandle,
    val selectedDayStore: SelectedDayStore,
    event_bus: J8.m_2,
    val timelineNavigationEventHolder: TimelineNavigationEventHolder,
    val accountNavigationEventHolder: AccountNavigationEventHolder,
    val dateTimeProvider: DateTimeProvider,
    val syncManager: ReviewPromptSource,
    val tasksRepository: TasksRepository,
    preferences: Preferences,
) : ViewModel() {
    /**
     * Each argument is read once at construction and is null when it was not supplied.
     */
    val homeAction: String? = savedStateHandle.get<String>("homeAction")
    val taskId: String? = savedStateHandle.get<String>("taskId")
    val taskDay: String? = savedStateHandle.get<String>("taskDay")
    val source: String? = savedStateHandle.get<String>("source")
    val token: String? = savedStateHandle.get<String>("token")
    val mutableUiState = MutableStateFlow<HomeNavigation>(NavigationIdle)
    val uiStateFlow: StateFlow<HomeNavigation> = mutableUiState.asStateFlow()

    /**
     * WhileSubscribed(5000L) keeps the upstream running for five seconds after the last collector
     * leaves; until it emits, collectors see TimelineState(0).
     */
    val timelineFlow =
        p1_2(v0_2(event_bus.V(), 1), 3)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000L),
                TimelineState(0),
            )
    val mutableSyncStatus = MutableStateFlow(SyncStatus.NONE)
    val syncStatusFlow = mutableSyncStatus.asStateFlow()

    val selectedDay =
        d0.b_2.D(L_2(this, 3))
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000L),
                selectedDayStore.current(),
            )

    val settingEnabled =
        p1_2(h(preferences.store.b(), preferences, 14), 4)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000L),
                false,
            )

    init {
        // Handles the action the screen was opened with.
        viewModelScope.launch {
            // A null or unknown action leaves the state at NavigationIdle.
            when (homeAction) {
                "OpenEditor" -> mutableUiState.emit(NavigationEditor)

                "OpenInbox" -> mutableUiState.emit(NavigationInbox)

                "OpenSettings" -> {
                    // The settings event carries the token and is sent before the state changes.
                    accountNavigationEventHolder.events.g(AccountSettingsEvent(token))
                    mutableUiState.update { NavigationSettings }
                }

                "OpenTimeline" -> openTimeline()
            }
        }
    }

    fun setSyncing(syncing: Boolean) {
        viewModelScope.launch {
            // While syncing the status is NONE; otherwise it comes from syncManager.Y().
            val status = if (syncing) SyncStatus.NONE else syncManager.Y()
            mutableSyncStatus.update { status }
        }
    }

    suspend fun openTimeline() {
        val openSource =
            if (source == "TaskNotification") {
                OpenSource.TaskNotification
            } else {
                OpenSource.Widget
            }
        // A missing day falls back to the current one.
        val day =
            if (taskDay == null || taskDay == "null") {
                DateFormats.format(dateTimeProvider.now(null))
            } else {
                taskDay
            }
        timelineNavigationEventHolder.navigate(taskId, day)
        // The timeline event has already been sent before this check, restricted or not.
        if (tasksRepository.isRestricted()) {
            mutableUiState.update { NavigationRestricted(openSource) }
        } else {
            mutableUiState.update { NavigationTask(openSource, taskId, taskId) }
        }
    }

    fun tryEmit() {
        // StateFlow drops a value equal to the current one, so going back to NavigationIdle lets
        // the same destination be emitted again later.
        mutableUiState.update { NavigationIdle }
    }
}
