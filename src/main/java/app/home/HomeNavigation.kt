package app.home

import androidx.datastore.core.DataStore
import app.account.AccountNavigationArgs
import app.notifications.flow.EventBus
import app.prefs.UserPreferencesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import planner.task.Task

/**
 * Where the home screen is to go next (HomeViewModel's uiStateFlow): the view model's names for
 * the tree's [HomeUiEvent] family, which HomeEventHandler acts on. The two name sets have one shape:
 * the view model's one-argument event is the handler's [OpenTimeline], its three-argument one
 * [OpenPremium]; the objects below (no file holds them) are written under the handler's names.
 */
typealias HomeNavigation = HomeUiEvent

/** Nothing to do; also the state once a navigation has been handled. */
data object NoNavigation : HomeUiEvent()

/** Open the editor for a new task on the current day. */
data object PlainEvent : HomeUiEvent()

data object OpenInbox : HomeUiEvent()

data object OpenSettings : HomeUiEvent()

typealias NavigationIdle = NoNavigation

typealias NavigationEditor = PlainEvent

typealias NavigationInbox = OpenInbox

typealias NavigationSettings = OpenSettings

/** A task opened from a source by a user with premium: the handler opens the timeline. */
typealias NavigationRestricted = OpenTimeline

/** A task opened by a user without premium: the handler opens the paywall at the source's placement. */
typealias NavigationTask = OpenPremium

/** HomeEventHandler's name for [HomeViewModel.tryEmit]: the event has been handled. */
fun HomeViewModel.clearState() = tryEmit()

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
