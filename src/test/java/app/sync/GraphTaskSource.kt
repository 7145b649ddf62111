package app.sync

import androidx.test.core.app.ApplicationProvider
import app.alerts.AlertRepository
import app.di.AppComponent2
import app.notifications.flow.EventBus
import app.recurring.TaskDataSource
import com.obvanex.StructuredApplication
import kotlinx.coroutines.Dispatchers

/**
 * The sync's task source over [repository] as the DI graph (ServiceFactory case 9) wires it; the
 * clock, symbols store and alert scheduler are the application graph's.
 */
fun graphTaskSource(repository: EventBus): TaskDataSource {
    val graph = ApplicationProvider.getApplicationContext<StructuredApplication>().componentHolder.get() as AppComponent2
    val clock = graph.createClock()
    return j6.t_2(
        repository,
        clock,
        W7.c_2(clock, repository, Dispatchers.Default),
        AlertRepository(Dispatchers.Default),
        y3.d_2(repository, Dispatchers.Default),
        F8.c_2(graph.resourceLoaderProvider.get() as G8.SymbolsStore),
        graph.createNetworkClient(),
    )
}

/**
 * The sync's settings source as the DI graph (ServiceFactory case 9, AppComponent2.createSettingsStore)
 * wires it, over the preference store [preferences] and the "preferences" shared preferences.
 */
fun graphSettingsSource(preferences: app.prefs.UserPreferencesStore): app.recurring.SyncRepository {
    val context = ApplicationProvider.getApplicationContext<StructuredApplication>()
    val graph = context.componentHolder.get() as AppComponent2
    val store = d6.j_2(0)
    store.m = preferences
    store.n = y3.b_2(context.getSharedPreferences("preferences", android.content.Context.MODE_PRIVATE), graph.createClock())
    store.o = Dispatchers.Default
    store.p = Dispatchers.IO
    return j6.m_2(store, graph.createClock())
}

/**
 * The sync's recurring-task source over [repository] as the DI graph (ServiceFactory case 9) wires
 * it: its subtask merger (j6.l_2 kind 0), alert mapper, the application graph's clock, alert
 * scheduler and symbols resolver.
 */
fun graphRecurringSource(repository: EventBus): app.recurring.RecurringTaskRepository {
    val graph = ApplicationProvider.getApplicationContext<StructuredApplication>().componentHolder.get() as AppComponent2
    val clock = graph.createClock()
    return j6.e_2(
        repository,
        clock,
        j6.l_2(clock, repository, Dispatchers.Default, 0),
        AlertRepository(Dispatchers.Default),
        graph.createNetworkClient(),
        F8.c_2(graph.resourceLoaderProvider.get() as G8.SymbolsStore),
    )
}

/**
 * The sync's occurrence source over [repository] as the DI graph (ServiceFactory case 9) wires it:
 * the application graph's clock and the subtask-occurrence merger (j6.l_2 kind 1).
 */
fun graphOccurrenceSource(repository: EventBus): app.recurring.RecurringOccurrenceSync {
    val graph = ApplicationProvider.getApplicationContext<StructuredApplication>().componentHolder.get() as AppComponent2
    val clock = graph.createClock()
    return j6.i_2(repository, clock, j6.l_2(clock, repository, Dispatchers.Default, 1))
}
