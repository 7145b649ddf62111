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
