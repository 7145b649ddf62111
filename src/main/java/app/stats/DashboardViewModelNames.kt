package app.stats

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.auth.AuthState
import app.database.migrations.SequentialQueriesCoroutine
import app.flow.OperatorFlow
import app.prefs.TaggedFlow
import app.prefs.UserPreferencesStore
import app.session.AuthSession
import app.ui.content.ScheduleRepository
import io.github.jan.supabase.auth.status.SessionStatus
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.flow.Flow
import planner.task.FixedWeekStart
import planner.task.WeekdaySetting
import kotlin.coroutines.Continuation

/*
 * The R8 lambdas and names DashboardViewModel and its coroutines use, written from them (each
 * lambda takes R8's kind or the view model, and R8's continuation argument, which is unused).
 */

/** The counts step: the summed row counts, theme colour, dark-theme setting and flag, judged by ShouldShowCoroutine. */
fun StatsCombiner(kind: Int, continuation: Continuation<*>?): suspend (Any?, Any?, Any?, Any?) -> Any =
    { count, themeColor, darkTheme, flag ->
        ShouldShowCoroutine()(count as Int, themeColor as String, darkTheme as String, flag as Boolean)
    }

/** The sign-in step: the loading flag, the week start and the sign-in state, as DayLabelsCoroutine labels them. */
fun SyncStatusCombiner(viewModel: DashboardViewModel, continuation: Continuation<*>?): suspend (Boolean, WeekdaySetting, AuthState) -> DayLabelsState =
    { isLoading, weekStart, authState -> DayLabelsCoroutine(viewModel)(isLoading, weekStart, authState) }

/** The store's DataStore. */
val UserPreferencesStore.store: DataStore<Preferences> get() = userPreferences

/** The stored preferences, again on every change. */
fun DataStore<Preferences>.observe(): Flow<Preferences> = data

/** The auth plugin's session status. */
val AuthSession.changes: Flow<SessionStatus> get() = sessionStatus

/** The week start ("first_day_of_week"), parsed as the store's mapper parses it (the system's unless a day is set): the tree's OperatorFlow kind 13. */
@Suppress("UNCHECKED_CAST")
fun UserPreferencesStore.observeWeekStart(): Flow<WeekdaySetting> =
    OperatorFlow(13, TaggedFlow(userPreferences.data, this, 12), this) as Flow<WeekdaySetting>

/** Stores the week start as observeWeekStart reads it back: a fixed day as its 1-based number, the system's as "0". */
suspend fun UserPreferencesStore.saveNotificationMode(setting: WeekdaySetting): Preferences =
    userPreferences.edit { preferences ->
        preferences[firstDayOfWeek] = if (setting is FixedWeekStart) (setting.day.ordinal + 1).toString() else "0"
    }

/** The server tables the signed-in user's data is synced to (SyncManager's task, recurring and occurrence tables). */
private val SYNCED_TABLES = listOf("task", "recurring", "recurring_occurrence")

/**
 * Empties the local data: tasks, recurring tasks, their occurrences, subtasks and subtask states
 * (the task DAO's five delete-all statements), alerts and events, through the tree's
 * [SequentialQueriesCoroutine].
 */
suspend fun ScheduleRepository.resetLocalData(): Result<Unit> = runCatching {
    SequentialQueriesCoroutine(databaseRepository)
}

/** Resets the app on this device only: the sync stops, the local session ends, the local data and the settings are emptied. */
suspend fun ScheduleRepository.resetApp(): Result<Unit> = runCatching {
    syncManager.stop()
    authManager.signOut()
    resetLocalData().getOrThrow()
    preferences.userPreferences.edit { it.clear() }
}

/** Resets the data everywhere: the signed-in user's rows on the server (the sync loop paused meanwhile), then the local data. */
suspend fun ScheduleRepository.resetEverywhere(): Result<Unit> = runCatching {
    syncManager.stop()
    val user = authManager.currentUser()
    try {
        if (user != null) {
            for (table in SYNCED_TABLES) {
                authManager.client.from(table).delete { filter { eq("user_id", user.id) } }
            }
        }
        resetLocalData().getOrThrow()
    } finally {
        // The sync loop runs again for the signed-in user, whether or not the reset completed.
        if (user != null) syncManager.start()
    }
}
