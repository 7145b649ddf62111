package app.home

import androidx.datastore.core.DataStore
import app.account.AccountNavigationArgs
import app.notifications.flow.EventBus
import app.prefs.UserPreferencesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.OpenSource
import planner.task.Task

/**
 * Where the home screen is to go next (HomeViewModel's uiStateFlow), from the action or deep link
 * it was opened with. Written from the home view model, its one producer.
 */
sealed class HomeNavigation

/** Nothing to do; also the state once a navigation has been handled. */
data object NavigationIdle : HomeNavigation()

data object NavigationEditor : HomeNavigation()

data object NavigationInbox : HomeNavigation()

data object NavigationSettings : HomeNavigation()

/** A task opened from [source] that the user may not open without Pro (the paywall is shown). */
data class NavigationRestricted(val source: OpenSource) : HomeNavigation()

/** Show the task [taskId] opened from [source]; [highlightId] is the task to mark on the timeline. */
data class NavigationTask(val source: OpenSource, val taskId: String?, val highlightId: String?) : HomeNavigation()

/** The home view model's name for the inbox count state [HomeUiState]. */
typealias TimelineState = HomeUiState

/** The home view model's R8 names: the preference store's DataStore and its data flow. */
internal val UserPreferencesStore.store: DataStore<androidx.datastore.preferences.core.Preferences>
    get() = userPreferences

internal fun <T> DataStore<T>.b(): Flow<T> = data

/** The stored tasks, under the home view model's R8 name. */
internal fun EventBus.V(): Flow<List<Task>> = observeTasks()

/** Posts a navigation to the account screen (the holder's `events.g(...)`). */
internal fun MutableStateFlow<AccountNavigationArgs?>.g(args: AccountNavigationArgs) {
    value = args
}
