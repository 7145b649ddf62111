/*
 * Exposes dashboard state as two hot StateFlows scoped to the ViewModel. stats is built from live
 * row counts of the task, recurring, subtask, occurrence, alert and event tables plus three
 * preference projections. syncStatus is built from the loading flag, the week-start setting and
 * auth session changes. Both start on the first collector and stop five seconds after the last one
 * leaves. Until their combiner first emits, they hold their initial values, MismatchState and
 * InitialSyncState.
 */
package app.stats

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notifications3.DaoCallable
import app.auth.AuthManager
import app.common.ServiceLocator
import app.data.EventQueryCallable
import app.data.tasks.TaskQueryCallable2 as TaskQueryCallable
import app.database.migrations.CombinedFlow
import app.datetime.TimeFormatter
import app.db.FlowBuilder
import app.db.SqlQuery
import app.prefs.TaggedFlow
import app.notifications.flow.EventBus
import app.prefs.PreferenceMappedFlow
import app.prefs.UserPreferencesStore
import app.session.AuthSession
import app.ui.ViewModelStateReader
import app.ui.content.ScheduleRepository
import io.sentry.hints.i_2
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * authManager and eventBus are plain constructor parameters rather than properties, so they can
 * only be used while the flows below are being built during initialization.
 */
class DashboardViewModel(
    authManager: AuthManager,
    val preferences: UserPreferencesStore,
    val dateTimeProvider: TimeFormatter,
    val repository: ScheduleRepository,
    val sessionStore: i_2,
    eventBus: EventBus
) : ViewModel() {

    /**
     * Held as Compose snapshot state, so its changes reach flow collectors only through
     * snapshotFlow, as used for syncStatus.
     */
    val isLoading = mutableStateOf(false)

    /**
     * Each of the seven counting flows runs its SELECT COUNT(*) through the DAO that owns that
     * table and is given that table's name. CombinedFlow merges them, and flowOn moves this
     * upstream work onto eventBus.ioDispatcher while the combine itself runs in viewModelScope.
     * The three PreferenceMappedFlow instances each start a separate observation of
     * preferences.store. StatsCombiner receives the counts and the three preference values in
     * argument order, so reordering the sources changes what it combines.
     */
    val stats = combine(
        // Row counts of every stored table, observed together
        CombinedFlow(
            arrayOf(
                FlowBuilder.createFlow(
                    eventBus.taskDao.database,
                    false,
                    arrayOf("tasks"),
                    TaskQueryCallable(eventBus.taskDao, SqlQuery.acquire(0, "SELECT COUNT(*) FROM tasks"), 19)
                ),
                FlowBuilder.createFlow(
                    eventBus.taskDao.database,
                    false,
                    arrayOf("recurring"),
                    TaskQueryCallable(eventBus.taskDao, SqlQuery.acquire(0, "SELECT COUNT(*) FROM recurring"), 20)
                ),
                FlowBuilder.createFlow(
                    eventBus.taskDao.database,
                    false,
                    arrayOf("subtasks"),
                    TaskQueryCallable(eventBus.taskDao, SqlQuery.acquire(0, "SELECT COUNT(*) FROM subtasks"), 22)
                ),
                FlowBuilder.createFlow(
                    eventBus.taskDao.database,
                    false,
                    arrayOf("recurring_occurrences"),
                    TaskQueryCallable(eventBus.taskDao, SqlQuery.acquire(0, "SELECT COUNT(*) FROM recurring_occurrences"), 21)
                ),
                FlowBuilder.createFlow(
                    eventBus.taskDao.database,
                    false,
                    arrayOf("recurring_subtask_occurrences"),
                    TaskQueryCallable(eventBus.taskDao, SqlQuery.acquire(0, "SELECT COUNT(*) FROM recurring_subtask_occurrences"), 23)
                ),
                FlowBuilder.createFlow(
                    eventBus.alertDao.database,
                    false,
                    arrayOf("alert"),
                    DaoCallable(5, eventBus.alertDao, SqlQuery.acquire(0, "SELECT COUNT(*) FROM alert"))
                ),
                FlowBuilder.createFlow(
                    eventBus.eventDao.database,
                    false,
                    arrayOf("events"),
                    EventQueryCallable(eventBus.eventDao, SqlQuery.acquire(0, "SELECT COUNT(*) FROM events"), 1)
                )
            ),
            0
        ).flowOn(eventBus.ioDispatcher),
        PreferenceMappedFlow(preferences.store.observe(), preferences, 27),
        PreferenceMappedFlow(preferences.store.observe(), preferences, 5),
        PreferenceMappedFlow(preferences.store.observe(), preferences, 14),
        StatsCombiner(5, null)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), MismatchState)

    /**
     * Combines the loading snapshot, the week-start setting and auth session changes;
     * starts as InitialSyncState with the same 5000 ms sharing window as stats.
     */
    val syncStatus = combine(
        snapshotFlow(ViewModelStateReader(this, 2)),
        preferences.observeWeekStart(),
        TaggedFlow(19, (ServiceLocator.resolve(authManager.client) as AuthSession).changes, authManager),
        SyncStatusCombiner(this, null)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), InitialSyncState)
}
