package J8

import app.datetime.TimeFormatter
import app.notifications.flow.EventBus
import app.prefs.UserPreferencesStore

/**
 * The widget repository the DI graph builds (`J8.m_2(repository, timeTracker, G6.F_2, y3.j_2, prefs,
 * clock, 0)`, AppComponent2.createSyncRepository; the application's entry point hands it out and
 * AppStartupInitializer reads its `delegate`, the task repository). Written from those callers with
 * only what they show; the widget's own use of it is not in the tree.
 */
class WidgetRepository(
    @JvmField val delegate: EventBus,
    @JvmField val timeTracker: B6.ScheduleRepository,
    @JvmField val remoteSyncRepository: G6.F_2,
    @JvmField val categorySyncTransformer: dispatching.DispatchingExecutor,
    @JvmField val preferences: UserPreferencesStore,
    @JvmField val clock: TimeFormatter,
    @JvmField val kind: Int,
)

/** The graph's seven-argument `J8.m_2` shape: the widget repository. */
fun m_2(
    delegate: EventBus,
    timeTracker: B6.ScheduleRepository,
    remoteSyncRepository: G6.F_2,
    categorySyncTransformer: dispatching.DispatchingExecutor,
    preferences: UserPreferencesStore,
    clock: TimeFormatter,
    kind: Int,
): WidgetRepository = WidgetRepository(delegate, timeTracker, remoteSyncRepository, categorySyncTransformer, preferences, clock, kind)
