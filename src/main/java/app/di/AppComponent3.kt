/*
 * Builds a child component over AppComponent2 that holds twenty-one SwitchingProvider fields,
 * indices 0 to 20, plus factory functions those providers call back into. A provider builds
 * nothing until its get is called, and get then reads graph and this component. Each factory call
 * here assembles new objects from graph: a SuggestedTimeResolver, a TaskExecutor, a
 * ScheduleRepository filled through setters, or an AlertRepository. Every provider is handed this
 * in a field initializer, so get should only be called once construction has finished and
 * lifecycleOwner is set.
 */
package app.di

import app.alerts.AlertRepository
import app.auth.AuthManager
import app.common.Mapper
import app.core.TaskExecutor
import app.paywall3.PackageMapper
import app.resources.ResourceReader
import app.sync.SyncManager
import app.ui.content.ScheduleRepository
import app.ui.content.SuggestedTimeResolver

class AppComponent3(
    // The graph from which dependencies are requested.
    val graph: AppComponent2,
    appComponent: AppComponent,
    val lifecycleOwner: androidx.lifecycle.O_2,
) : o7.e_2, r7.a_2 {
    /**
     * Each providerN passes its own index to SwitchingProvider, whose get maps that index to one
     * object; a field name and its number must stay in step, so providerSeven resolves index 7 to
     * an EditorViewModel.
     */
    @JvmField
    val providerZero = SwitchingProvider(graph, this, 0)
    @JvmField
    val providerOne = SwitchingProvider(graph, this, 1)
    @JvmField
    val providerTwo = SwitchingProvider(graph, this, 2)
    @JvmField
    val providerThree = SwitchingProvider(graph, this, 3)
    @JvmField
    val providerFour = SwitchingProvider(graph, this, 4)
    @JvmField
    val providerFive = SwitchingProvider(graph, this, 5)
    @JvmField
    val providerSix = SwitchingProvider(graph, this, 6)
    @JvmField
    val providerSeven = SwitchingProvider(graph, this, 7)
    @JvmField
    val providerEight = SwitchingProvider(graph, this, 8)
    @JvmField
    val providerNine = SwitchingProvider(graph, this, 9)
    @JvmField
    val providerTen = SwitchingProvider(graph, this, 10)
    @JvmField
    val providerEleven = SwitchingProvider(graph, this, 11)
    @JvmField
    val providerTwelve = SwitchingProvider(graph, this, 12)
    @JvmField
    val providerThirteen = SwitchingProvider(graph, this, 13)
    @JvmField
    val providerFourteen = SwitchingProvider(graph, this, 14)
    @JvmField
    val providerFifteen = SwitchingProvider(graph, this, 15)
    @JvmField
    val providerSixteen = SwitchingProvider(graph, this, 16)
    @JvmField
    val providerSeventeen = SwitchingProvider(graph, this, 17)
    @JvmField
    val providerEighteen = SwitchingProvider(graph, this, 18)
    @JvmField
    val providerNineteen = SwitchingProvider(graph, this, 19)
    @JvmField
    val providerTwenty = SwitchingProvider(graph, this, 20)

    /**
     * Returns a new SuggestedTimeResolver on each call, built over a fresh database repository,
     * clock and hints from graph and an AlertRepository made with argument 0 over the shared
     * dispatcher.
     */
    fun provideSyncSession(): SuggestedTimeResolver {
        val graph = graph
        val databaseRepository = graph.createDatabaseRepository()
        val dispatcher = Ea.Q_2.a
        // Z6.c_2.v is applied to the dispatcher before any use; every read of Ea.Q_2.a in this
        // file and in SwitchingProvider is followed by this same call.
        Z6.c_2.v(dispatcher)

        return SuggestedTimeResolver(
            databaseRepository,
            AlertRepository(dispatcher, 0),
            graph.createClock(),
            graph.createHints(),
        )
    }

    companion object {
        @JvmStatic
        fun provideTaskExecutor(component: AppComponent3): TaskExecutor {
            val dispatcher = Ea.Q_2.a
            Z6.c_2.v(dispatcher)
            // The cast throws ClassCastException if the provider yields anything other than a
            // ResourceReader.
            val resourceReader = component.graph.resourceReaderProvider.get() as ResourceReader

            return TaskExecutor(dispatcher, PackageMapper(resourceReader, Mapper(9)))
        }

        @JvmStatic
        fun provideScheduleRepository(component: AppComponent3): ScheduleRepository {
            val graph = component.graph
            val scheduleRepository = ScheduleRepository();

            scheduleRepository.preferences = graph.createPreferencesStore();
            scheduleRepository.databaseRepository = graph.createDatabaseRepository();
            scheduleRepository.authManager = graph.authManagerProvider.get() as AuthManager;
            scheduleRepository.syncManager = graph.syncManagerProvider.get() as SyncManager;
            scheduleRepository.networkClient = graph.createNetworkClient();
            scheduleRepository.dateTimeProvider = graph.createClock();
            scheduleRepository.settingsStore = graph.createSettingsStore();

            return scheduleRepository;
        }

        @JvmStatic
        fun provideIoDispatcher(): AlertRepository {
            val dispatcher = Ea.Q_2.a
            Z6.c_2.v(dispatcher)
            return AlertRepository(dispatcher, 1)
        }
    }
}
