/*
 * Lets one class stand in for twenty-one providers: the integer fixed at construction chooses
 * which object get assembles. get switches on providerId and builds each object from graph's
 * create functions and providers, from the owning component's lifecycleOwner and graph, and from
 * AppComponent3's static helpers. No result is stored, so every get call makes a new top-level
 * object and new copies of the parts it constructs inline; parts taken from graph's providers are
 * shared or not according to those providers. An index outside 0 to 20 throws AssertionError.
 */
package app.di

import account.presentation.AccountViewModel
import account.presentation.SyncViewModel
import ai.planner.data.FeedbackApiClient
import android.content.SharedPreferences
import app.account.NetworkMonitor
import app.alerts.AlertRepository
import app.alerts.ClockSource
import app.analytics.Analytics
import app.assistant.AssistantViewModel
import app.auth.AuthManager
import app.common.Mapper
import app.config.ServerConfig
import app.core.DispatchingExecutor
import app.crash.CrashHandler
import app.database.migrations.StateHolder
import app.datetime.ContextHolder
import app.datetime.TimeFormatter
import app.media.MediaLoader
import app.notifications.flow.EventBus
import app.exceptions.ExceptionsStore
import app.flow.TaskViewMapper
import app.flow.TasksViewModel
import app.help.ui.MediaCache
import app.home.HomeViewModel
import app.ids.IdGenerator
import app.imageloader.ResponseCache
import app.notifications.NotificationsStore
import app.notifications2.ScheduledNotificationsViewModel
import app.onboarding.OnboardingSchedule
import app.onboarding.TimeSlotInfo
import app.paywall.LocalDataRepository
import app.paywall2.PremiumViewModel as PaywallPremiumViewModel
import app.paywall3.PurchaseHelper
import app.paywall3.SubscriptionManager
import app.premium.PremiumViewModel
import app.requests.RequestBuilder
import app.resources.ResourceReader
import app.search.SymbolsSearchViewModel
import app.settings.SettingsViewModel
import app.stats.DashboardViewModel
import app.storage.SettingsStore
import app.symbols.SymbolsStore
import app.sync.SyncManager
import app.datetime.TimelineEntryFactory
import app.ui.content.EditorViewModel
import app.ui.content.ScheduleRepository
import app.ui.screens.OnboardingViewModel
import app.ui.state.UiState
import app.ui3.AiPlannerViewModel

class SwitchingProvider(
    val graph: AppComponent2,
    val componentImpl: AppComponent3,
    // The ID of the provider being processed.
    val providerId: Int,
) : s7.c_2<Any> {
    // Creates the instance bound to providerId.
    override fun get(): Any {
        // AppComponent3 passes its own graph for both graph and componentImpl, so graph and
        // componentImpl.graph are the same object in providers built there, and cases that use
        // either one draw from the same source.
        val componentImpl = componentImpl
        val graph = graph
        when (providerId) {
            0 -> {
                // Index 0 wraps the SyncManager from graph's provider; each provider cast throws
                // ClassCastException if the stored object has a different type.
                return SyncViewModel(graph.syncManagerProvider.get() as SyncManager)
            }
            1 -> {
                // Index 1 makes two separate preferences stores, one wrapped in ExceptionsStore
                // and one passed directly, and a new ScheduleRepository from
                // provideScheduleRepository; the arguments are positional and must follow the
                // AccountViewModel constructor.
                return AccountViewModel(
                    graph.syncManagerProvider.get() as SyncManager,
                    graph.authManagerProvider.get() as AuthManager,
                    AppComponent3.provideScheduleRepository(componentImpl),
                    graph.createClock(),
                    graph.networkMonitorProvider.get() as NetworkMonitor,
                    ExceptionsStore(graph.createPreferencesStore()),
                    io.sentry.hints.i_2(19),
                    graph.createPreferencesStore(),
                )
            }
            2 -> {
                // Index 2 takes the same kinds of parts as index 1 except SyncManager and
                // NetworkMonitor, and adds a database repository; none of these objects is shared
                // with other indices unless its provider returns a shared one.
                return DashboardViewModel(
                    graph.authManagerProvider.get() as AuthManager,
                    graph.createPreferencesStore(),
                    graph.createClock(),
                    AppComponent3.provideScheduleRepository(componentImpl),
                    io.sentry.hints.i_2(19),
                    graph.createDatabaseRepository(),
                )
            }
            3 -> {
                // Index 3 builds fifteen locals, one per AiPlannerViewModel parameter, and passes
                // them in declaration order, so adding or moving a parameter means editing both
                // the locals and the call.
                val feedbackApiClient = graph.feedbackApiClientProvider.get() as FeedbackApiClient
                val preferencesStore = graph.createPreferencesStore()
                val componentGraph = componentImpl.graph
                // The R8 class io.sentry.internal.debugmeta.c_2 (its kind over the clock and hints)
                // cannot be built here, and the view model reads nothing of it.
                val debugMeta: Any? = null
                val databaseRepository = graph.createDatabaseRepository()
                val scheduleRepository = AppComponent3.provideScheduleRepository(componentImpl)
                val networkClient = graph.createNetworkClient()
                val dateTimeProvider = graph.createClock()
                val stateHolder = graph.stateHolderProvider.get() as StateHolder
                val idGenerator = IdGenerator(9)
                val credentials = graph.createCredentials()
                val analytics = graph.analyticsProvider.get() as Analytics
                val exceptionsStore = ExceptionsStore(graph.createPreferencesStore())
                // Two contexts are read, one through componentImpl.graph for MediaLoader (built
                // with argument 1) and one through graph for NotificationsStore; each passes
                // through Z6.c_2.v before use.
                val mediaContext = componentImpl.graph.app.context
                Z6.c_2.v(mediaContext)
                val mediaLoader = MediaLoader(mediaContext, 1)
                val subscriptionManager = graph.subscriptionManagerProvider.get() as SubscriptionManager
                val notificationsContext = graph.app.context
                Z6.c_2.v(notificationsContext)
                val notificationsStore = NotificationsStore(notificationsContext)
                return AiPlannerViewModel(
                    feedbackApiClient,
                    preferencesStore,
                    debugMeta,
                    databaseRepository,
                    scheduleRepository,
                    networkClient,
                    dateTimeProvider,
                    stateHolder,
                    idGenerator,
                    credentials,
                    analytics,
                    exceptionsStore,
                    mediaLoader,
                    subscriptionManager,
                    notificationsStore,
                )
            }
            4 -> {
                // Index 4 builds a MediaCache over the FeedbackApiClient from graph's provider,
                // the same provider that index 3 reads.
                return MediaCache(graph.feedbackApiClientProvider.get() as FeedbackApiClient)
            }
            5 -> {
                // Indices 5, 6 and 8 each wrap a fresh preferences store, and index 6 adds the
                // ContextHolder from graph's provider.
                return ResponseCache(graph.createPreferencesStore())
            }
            6 -> {
                return UiState(graph.createPreferencesStore(), graph.contextHolderProvider.get() as ContextHolder)
            }
            7 -> {
                // Index 7 builds EditorViewModel, taking lifecycleOwner from the component, so the
                // object it returns is tied to whatever owner AppComponent3 was constructed with.
                val lifecycleOwner = componentImpl.lifecycleOwner
                val idGenerator = IdGenerator(9)
                val suggestedTimeResolver = componentImpl.provideSyncSession()
                val componentGraph = componentImpl.graph
                val dateTimeProvider = componentGraph.createClock()
                val symbolsStore = componentGraph.symbolsStoreProvider.get() as SymbolsStore
                // SettingsStore starts from argument 0 and then receives four properties by
                // assignment; it is complete only after these four setters, which run before it is
                // handed on.
                val settingsStore = SettingsStore(0)
                settingsStore.idGenerator = idGenerator
                settingsStore.suggestedTimeResolver = suggestedTimeResolver
                settingsStore.dateTimeProvider = dateTimeProvider
                settingsStore.symbolsStore = symbolsStore
                val databaseRepository = graph.createDatabaseRepository()
                val scheduleClock = componentGraph.createClock()
                IdGenerator(9)
                val scheduleTimeResolver = componentImpl.provideSyncSession()
                val alertRepository = AppComponent3.provideIoDispatcher()
                val resourceReader = componentGraph.resourceReaderProvider.get() as ResourceReader
                val userPreferences = componentGraph.createPreferencesStore()
                val timelineEntryFactory = TimelineEntryFactory(
                    componentGraph.createPreferencesStore(),
                    IdGenerator(9),
                    componentGraph.createClock(),
                    AppComponent3.provideIoDispatcher(),
                )
                val eventBus = EventBus(
                    componentGraph.createHints(),
                    componentGraph.createClock(),
                    TimeFormatter(componentGraph.createClock(), Mapper(9)),
                )
                // This ScheduleRepository is wired from the clock and preferences built above, not
                // through provideScheduleRepository, so it differs from the one given to AccountViewModel
                // and DashboardViewModel.
                val scheduleRepository = ScheduleRepository()
                // Only dateTimeProvider and preferences are set on this instance; the other five
                // properties that provideScheduleRepository fills keep whatever values
                // ScheduleRepository starts with.
                scheduleRepository.dateTimeProvider = scheduleClock
                scheduleRepository.preferences = userPreferences
                // EditorViewModel gets a new SuggestedTimeResolver, TimelineEntryFactory and
                // EventBus created in its argument list, so every get call yields its own set; the
                // EventBus here is built from hints, a clock and a TimeFormatter.
                return EditorViewModel(
                    lifecycleOwner,
                    settingsStore,
                    databaseRepository,
                    scheduleRepository,
                    IdGenerator(9),
                    graph.createClock(),
                    graph.createPreferencesStore(),
                    componentImpl.provideSyncSession(),
                    graph.createNetworkClient(),
                    ExceptionsStore(graph.createPreferencesStore()),
                    graph.sharedPreferencesProvider.get() as SharedPreferences,
                    graph.symbolsStoreProvider.get() as SymbolsStore,
                    TimelineEntryFactory(
                        componentGraph.createPreferencesStore(),
                        IdGenerator(9),
                        componentGraph.createClock(),
                        AppComponent3.provideIoDispatcher(),
                    ),
                    EventBus(
                        componentGraph.createHints(),
                        componentGraph.createClock(),
                        TimeFormatter(componentGraph.createClock(), Mapper(9)),
                    ),
                    graph.stateHolderProvider.get() as StateHolder,
                    graph.clockSourceProvider.get() as ClockSource,
                    graph.subscriptionManagerProvider.get() as SubscriptionManager,
                    io.sentry.hints.i_2(19),
                )
            }
            8 -> {
                // Index 8 returns a new LocalDataRepository, and index 9 a CrashHandler built with
                // no arguments.
                return LocalDataRepository(graph.createPreferencesStore())
            }
            9 -> {
                return CrashHandler()
            }
            10 -> {
                // Index 10 builds EventBus from an AlertRepository, SharedPreferences and an
                // ExceptionsStore, a different argument set from index 7, and makes two separate
                // AlertRepository instances through provideIoDispatcher.
                return HomeViewModel(
                    componentImpl.lifecycleOwner,
                    graph.clockSourceProvider.get() as ClockSource,
                    graph.createDatabaseRepository(),
                    graph.analyticsProvider.get() as Analytics,
                    graph.networkMonitorProvider.get() as NetworkMonitor,
                    graph.createClock(),
                    EventBus(
                        AppComponent3.provideIoDispatcher(),
                        componentImpl.graph.sharedPreferencesProvider.get() as SharedPreferences,
                        ExceptionsStore(componentImpl.graph.createPreferencesStore()),
                    ),
                    AppComponent3.provideIoDispatcher(),
                    graph.createPreferencesStore(),
                )
            }
            11 -> {
                // Index 11 passes the dispatcher straight to TasksViewModel, and TaskViewMapper
                // receives argument 0 with a preferences store from componentImpl.graph.
                val databaseRepository = graph.createDatabaseRepository()
                val taskViewMapper = TaskViewMapper(componentImpl.graph.createPreferencesStore(), 0)
                val dateTimeProvider = graph.createClock()
                val networkClient = graph.createNetworkClient()
                val clockSource = graph.clockSourceProvider.get() as ClockSource
                val dispatcher = Ea.Q_2.a
                Z6.c_2.v(dispatcher)
                return TasksViewModel(
                    databaseRepository,
                    taskViewMapper,
                    dateTimeProvider,
                    networkClient,
                    clockSource,
                    dispatcher,
                )
            }
            12 -> {
                // Index 12 builds ListResult from preferences, SyncManager, a database repository,
                // a clock and a hints object.
                return ListResult(
                    graph.createPreferencesStore(),
                    graph.syncManagerProvider.get() as SyncManager,
                    graph.createDatabaseRepository(),
                    graph.createClock(),
                    io.sentry.hints.i_2(19),
                )
            }
            13 -> {
                // Index 13 uses app.premium.PremiumViewModel, while index 15 uses
                // app.paywall2.PremiumViewModel through the PaywallPremiumViewModel import alias;
                // the alias is what keeps the two classes apart in this file.
                return PremiumViewModel(
                    graph.createPreferencesStore(),
                    graph.subscriptionManagerProvider.get() as SubscriptionManager,
                    graph.createClock(),
                )
            }
            14 -> {
                // Index 14 builds OnboardingSchedule from a clock, ResourceReader, IdGenerator and
                // the dispatcher, then gives TimeSlotInfo its own clock, reader and generator
                // instead of reusing these.
                val lifecycleOwner = componentImpl.lifecycleOwner
                val databaseRepository = graph.createDatabaseRepository()
                val componentGraph = componentImpl.graph
                val scheduleClock = componentGraph.createClock()
                val resourceReader = componentGraph.resourceReaderProvider.get() as ResourceReader
                val idGenerator = IdGenerator(9)
                val dispatcher = Ea.Q_2.a
                Z6.c_2.v(dispatcher)
                val onboardingSchedule = OnboardingSchedule(scheduleClock, resourceReader, idGenerator, dispatcher)
                return OnboardingViewModel(
                    lifecycleOwner,
                    databaseRepository,
                    onboardingSchedule,
                    graph.createPreferencesStore(),
                    graph.createClock(),
                    TimeSlotInfo(
                        componentGraph.createClock(),
                        componentGraph.resourceReaderProvider.get() as ResourceReader,
                        IdGenerator(9),
                    ),
                    AppComponent3.provideIoDispatcher(),
                    AppComponent3.provideTaskExecutor(componentImpl),
                    ExceptionsStore(graph.createPreferencesStore()),
                )
            }
            15 -> {
                // Index 15 also takes provideTaskExecutor, which reads resourceReaderProvider, and
                // passes the same provider's ResourceReader directly as well.
                return PaywallPremiumViewModel(
                    componentImpl.lifecycleOwner,
                    AppComponent3.provideIoDispatcher(),
                    AppComponent3.provideTaskExecutor(componentImpl),
                    graph.resourceReaderProvider.get() as ResourceReader,
                    graph.createClock(),
                    PurchaseHelper(),
                    graph.createPreferencesStore(),
                    ExceptionsStore(graph.createPreferencesStore()),
                    io.sentry.hints.i_2(19),
                )
            }
            16 -> {
                // Index 16 builds TermsViewModel from lifecycleOwner, two separate preferences
                // stores, one inside ExceptionsStore, and a clock.
                return TermsViewModel(
                    componentImpl.lifecycleOwner,
                    graph.createPreferencesStore(),
                    graph.createClock(),
                    ExceptionsStore(graph.createPreferencesStore()),
                )
            }
            17 -> {
                // Index 17 takes its notifications store from graph.createNotificationsStore,
                // whereas index 3 builds NotificationsStore directly from a context.
                return ScheduledNotificationsViewModel(
                    graph.createNotificationsStore(),
                    graph.createPreferencesStore(),
                    graph.createClock(),
                )
            }
            18 -> {
                // Index 18 gets a new TaskExecutor, PurchaseHelper and ExceptionsStore on each
                // call, with SubscriptionManager from graph's provider.
                return SettingsViewModel(
                    AppComponent3.provideTaskExecutor(componentImpl),
                    PurchaseHelper(),
                    graph.subscriptionManagerProvider.get() as SubscriptionManager,
                    graph.createPreferencesStore(),
                    ExceptionsStore(graph.createPreferencesStore()),
                    io.sentry.hints.i_2(19),
                )
            }
            19 -> {
                // Index 19 hands SymbolsSearchViewModel the component's lifecycleOwner and the
                // SymbolsStore from graph's provider.
                return SymbolsSearchViewModel(
                    componentImpl.lifecycleOwner,
                    graph.symbolsStoreProvider.get() as SymbolsStore,
                    AppComponent3.provideIoDispatcher(),
                    graph.subscriptionManagerProvider.get() as SubscriptionManager,
                )
            }
            20 -> {
                // Index 20 reads the dispatcher three ways: wrapped in an AlertRepository with
                // argument 0 inside DispatchingExecutor, directly as the last argument, and
                // indirectly through provideIoDispatcher, whose AlertRepository uses argument 1.
                val databaseRepository = graph.createDatabaseRepository()
                val preferencesStore = graph.createPreferencesStore()
                val scheduleRepository = AppComponent3.provideScheduleRepository(componentImpl)
                val dispatcher = Ea.Q_2.a
                Z6.c_2.v(dispatcher)
                val dispatchingExecutor = DispatchingExecutor(AlertRepository(dispatcher, 0), dispatcher)
                val dateTimeProvider = graph.createClock()
                val networkClient = graph.createNetworkClient()
                val componentGraph = componentImpl.graph
                // RequestBuilder takes ServerConfig from componentImpl.graph's provider, plus its
                // own preferences store, AlertRepository, Mapper and hints object.
                val requestBuilder = RequestBuilder(
                    componentGraph.createPreferencesStore(),
                    componentGraph.serverConfigProvider.get() as ServerConfig,
                    AppComponent3.provideIoDispatcher(),
                    Mapper(9),
                    io.sentry.hints.i_2(19),
                )
                val alertRepository = AppComponent3.provideIoDispatcher()
                val analytics = graph.analyticsProvider.get() as Analytics
                val clockSource = graph.clockSourceProvider.get() as ClockSource
                val exceptionsStore = ExceptionsStore(graph.createPreferencesStore())
                val hints = io.sentry.hints.i_2(19)
                // Z6.c_2.v is called a second time on the same dispatcher just before it is passed
                // on.
                Z6.c_2.v(dispatcher)
                // The thirteen arguments are positional and must follow AssistantViewModel's
                // parameter order, so the two AlertRepository-based values must not be swapped.
                return AssistantViewModel(
                    databaseRepository,
                    preferencesStore,
                    scheduleRepository,
                    dispatchingExecutor,
                    dateTimeProvider,
                    networkClient,
                    requestBuilder,
                    alertRepository,
                    analytics,
                    clockSource,
                    exceptionsStore,
                    hints,
                    dispatcher,
                )
            }
            else -> throw AssertionError(providerId)
        }
    }
}
