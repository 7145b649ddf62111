package app.di

import J5.AppearanceState
import J5.UserAppearance
import N6.Theme
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datetime.TimeFormatter
import app.notifications.flow.EventBus
import app.prefs.PreferenceDefaults
import app.prefs.UserPreferencesStore
import app.routes.Destination
import app.sync.SyncManager
import app.sync.replicationSync
import app.theme.HexaTheme
import app.theme.TaskColor
import app.theme.ThemeColor
import io.sentry.hints.i_2
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import planner.task.Task

/**
 * MainActivity's view model (the DI graph's "J5.H", SwitchingProvider case 12). The app's own class
 * is not in the tree (nor is MainActivity); written from its callers in app.di:
 * - [updates], the appearance MainActivity themes its content with (LifecycleCollectLauncher hands
 *   each value to the activity's state holder; D.L_2 reads it): Loading, then the stored dark-theme
 *   choice and colour theme;
 * - [pending], whose [PendingTasks.flow] of stored tasks refreshes the widgets on every change while
 *   the activity is started (LifecycleStarter, ListEmitter kind 0);
 * - the sync engine follows the sign-in while the activity lives: each auth state is handed to
 *   the SyncManager (the tree's app.sync.replicationSync), which runs its loop while a user is signed in;
 * - [startRoute], where the root graph opens (G6.RootScreens).
 */
class ListResult(
    val preferences: UserPreferencesStore,
    val syncManager: SyncManager,
    val repository: EventBus,
    val dateTimeProvider: TimeFormatter,
    val hints: i_2,
) : ViewModel() {

    val updates: StateFlow<AppearanceState> =
        combine(preferences.observeDarkTheme(), preferences.observeThemeColor()) { theme, color ->
            AppearanceState.Success(UserAppearance(darkTheme(theme), taskColor(color)))
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), AppearanceState.Loading)

    val pending = PendingTasks(
        repository.observeTasks().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList()),
    )

    /**
     * The root graph's start, read once per start from the stored onboarding flag
     * ([UserPreferencesStore.observeOnboarding]): the onboarding while it is due, else the home
     * route; null until the flag is read.
     */
    val startRoute: StateFlow<String?> =
        flow { emit(if (preferences.observeOnboarding().first()) ONBOARDING_ROUTE else Destination.HOME.route) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        viewModelScope.launch { replicationSync(syncManager) }
    }

    companion object {
        /** The root graph's onboarding route (app.editor.scroll.RootNavGraph). */
        const val ONBOARDING_ROUTE = "onboarding?showcase={showcase}"
    }

    /** The stored tasks, as the widgets show them. */
    class PendingTasks(val flow: StateFlow<List<Task>>)

    private fun darkTheme(stored: String?): Theme =
        Theme.entries.firstOrNull { it.name == (stored ?: PreferenceDefaults.followSystemValue) } ?: Theme.FOLLOW_SYSTEM

    /** "day", "night", "nature", "classic" name a theme colour; any other non-empty value is a hex colour. */
    private fun taskColor(stored: String): TaskColor {
        val named = ThemeColor.entries.firstOrNull { it.name.equals(stored, ignoreCase = true) }
        return when {
            named != null -> app.theme.Theme(named)
            stored.isEmpty() -> app.theme.Theme(ThemeColor.Day)
            else -> HexaTheme(stored)
        }
    }
}
