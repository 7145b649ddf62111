package app.di

import B6.ScheduleRepository

import N6.UserPreferencesStore

import android.content.SharedPreferences

import com.obvanex.core.notifications.storage.StructuredNotificationsDatabase
import com.obvanex.database.StructuredDatabase
import com.obvanex.database.*
import com.obvanex.core.notifications.storage.*

/**
 * Application-wide dependency graph. Each provider is backed by the [ServiceFactory]
 * case with the given number.
 */
class AppComponent2(
    val app: P4.b_2
) : AppComponentInjector,
    c6.q_2,
    H6.a_2,
    p7.c_2,
    r7.a_2,
    app.notifications.flow.EventBus.Provider,
    J8.a_2 {

    val root: AppComponent2 = this

    // Each call builds a new database repository and sets its preferences field to a newly built
    // preferences store before returning it, so callers of eventBus never share an instance
    // through this method.
    override fun eventBus(): app.notifications.flow.EventBus = createDatabaseRepository().also { it.preferences = createPreferencesStore() }

    // Not cached: every call builds new credentials with their own clock and date provider, and
    // each of those is assembled again from scratch.
    fun createCredentials(): y3.u_2 = y3.u_2(19, createClock(), createDateProvider())

    // Builds a new graph on every call. createPreferencesStore runs twice here, so the store
    // wrapped by G6.F_2 and the one passed directly to J8.m_2 are separate instances.
    fun createSyncRepository(): J8.WidgetRepository {
        val databaseRepository = createDatabaseRepository()
        val timeTracker = createTimeTracker()
        val remoteSyncRepository = G6.F_2(createPreferencesStore(), 1)
        val defaultDispatcher = Ea.Q_2.a
        // Every dispatcher or DAO taken from outside this component goes through Z6.c_2.v before
        // use, and the same step repeats across both files.
        Z6.c_2.v(defaultDispatcher)
        val transformer = c7.b_2(defaultDispatcher, 0)
        val categorySyncTransformer = y3.j_2(transformer, defaultDispatcher)
        val preferencesStore = createPreferencesStore()
        val clock = createClock()
        return J8.m_2(
            databaseRepository,
            timeTracker,
            remoteSyncRepository,
            categorySyncTransformer,
            preferencesStore,
            clock,
            0
        )
    }

    // Every call makes a new wrapper, but the time source inside it comes from timeSourceProvider,
    // which is ServiceFactory case 1. The cast throws ClassCastException if that provider yields
    // another type.
    fun createClock(): Q5.f_2 = Q5.f_2(
        q5.e_2(9),
        timeSourceProvider.get() as Q5.e_2
    )

    // The DAO comes from the notifications database built by case 6, and the trailing 22 is passed
    // unchanged to the S4.g_2 constructor.
    fun createNotificationsStore(): S4.g_2 {
        val database = notificationsDatabaseProvider.get() as StructuredNotificationsDatabase
        val notificationDao = database.q()
        Z6.c_2.v(notificationDao)
        return S4.g_2(notificationDao, 22)
    }

    // The store is created empty and filled through fields m, n, o and p, and nothing else in this
    // component assigns them. The store and the settings source each get their own clock.
    fun createSettingsStore(): d6.j_2 {
        val preferencesStore = createPreferencesStore()
        val preferences = preferencesProvider.get() as SharedPreferences
        val clock = createClock()
        val settingsSource = y3.b_2(preferences, clock)
        val defaultDispatcher = Ea.Q_2.a
        Z6.c_2.v(defaultDispatcher)
        val ioDispatcher = R5.a_2.a()
        val settingsStore = d6.j_2(0)
        settingsStore.m = preferencesStore
        settingsStore.n = settingsSource
        settingsStore.o = defaultDispatcher
        settingsStore.p = ioDispatcher
        return settingsStore
    }

    // Combines the data store from case 0, a new clock, and the "id_preferences" SharedPreferences
    // from case 2, wrapped in B.F_2.
    fun createPreferencesStore(): UserPreferencesStore = UserPreferencesStore(
        dataStoreProvider.get() as f2.i_2,
        createClock(),
        B.F_2(preferencesProvider.get() as SharedPreferences)
    )

    // Everything is rebuilt per call. createClock runs three times, so the client, the
    // notifications service and the args repository each hold a separate clock. The notifications
    // service and the final client also get separate database repositories and preferences stores.
    fun createNetworkClient(): c6.n_2 {
        val clock = createClock()
        val context = app.a
        Z6.c_2.v(context)
        val notificationsClock = createClock()
        val notificationsStore = createNotificationsStore()
        val hint = io.sentry.hints.i_2(19)
        val notificationsService = W7.c_2(context, notificationsClock, notificationsStore, hint)
        val databaseRepository = createDatabaseRepository()
        val defaultDispatcher = Ea.Q_2.a
        Z6.c_2.v(defaultDispatcher)
        val transformer = c7.b_2(defaultDispatcher, 0)
        val argsClock = createClock()
        val argsPreferencesStore = createPreferencesStore()
        val argsFactory = H4.j_2(9)
        val dateProvider = createDateProvider()
        val argsRepository = J8.m_2(
            databaseRepository,
            transformer,
            argsClock,
            argsPreferencesStore,
            argsFactory,
            dateProvider
        )
        val useCaseDatabaseRepository = createDatabaseRepository()
        val preferencesStore = createPreferencesStore()
        val useCaseFactory = H4.j_2(9)
        // The dispatcher passed to the client is the same instance used by the transformer above.
        Z6.c_2.v(defaultDispatcher)
        return c6.n_2(
            clock,
            notificationsService,
            argsRepository,
            useCaseDatabaseRepository,
            preferencesStore,
            useCaseFactory,
            defaultDispatcher
        )
    }

    // All three DAOs come from the single database of case 8, fetched once per DAO. The symbols
    // store comes from case 3, which in turn reads the resource reader of case 4.
    fun createDatabaseRepository(): J8.m_2 {
        val database = databaseProvider.get() as StructuredDatabase
        val userDao = database.s()
        Z6.c_2.v(userDao)
        val foundationDatabase = databaseProvider.get() as StructuredDatabase
        val foundationPrinciplesDao = foundationDatabase.q()
        Z6.c_2.v(foundationPrinciplesDao)
        val keysDatabase = databaseProvider.get() as StructuredDatabase
        val keysDao = keysDatabase.r()
        Z6.c_2.v(keysDao)
        val symbolsStore = resourceLoaderProvider.get() as G8.SymbolsStore
        val symbolsRepository = F8.c_2(symbolsStore)
        val symbolSource = fa.b_2(symbolsRepository)
        val ioDispatcher = R5.a_2.a()
        val defaultDispatcher = Ea.Q_2.a
        Z6.c_2.v(defaultDispatcher)
        return J8.m_2(userDao, foundationPrinciplesDao, keysDao, symbolSource, ioDispatcher, defaultDispatcher)
    }

    // Both the schedule manager and the repository are filled through fields after construction.
    // Each collaborator gets its own clock or date provider, so none of them share a time
    // instance.
    fun createTimeTracker(): ScheduleRepository {
        val dateTimeProvider = createClock()
        val preferencesStore = createPreferencesStore()
        val dateProvider = createDateProvider()
        val managerClock = createClock()
        val clockFactory = q5.e_2(9)
        val clockSource = Q5.g_2(managerClock, clockFactory)
        val scheduleManager = m6.c_2()
        scheduleManager.m = dateTimeProvider
        scheduleManager.n = preferencesStore
        scheduleManager.o = dateProvider
        scheduleManager.p = clockSource
        val ioClock = createClock()
        val scheduleIOManager = Q5.g_2(ioClock, 2)
        val trackerClock = createClock()
        val timeDateProvider = createDateProvider()
        val timeManager = S4.g_2(timeDateProvider, 26)
        val dayClock = createClock()
        val dayManager = Q5.g_2(dayClock, 1)
        H4.j_2(9)
        val trackerDateProvider = createDateProvider()
        val defaultDispatcher = Ea.Q_2.a
        Z6.c_2.v(defaultDispatcher)
        val repository = ScheduleRepository()
        repository.n = scheduleManager
        repository.o = scheduleIOManager
        repository.m = trackerClock
        repository.p = timeManager
        repository.q = dayManager
        repository.r = trackerDateProvider
        repository.s = defaultDispatcher
        return repository
    }

    // Each call wraps a new clock, so date providers built by different methods never share one.
    fun createDateProvider(): io.sentry.hints.i_2 = io.sentry.hints.i_2(
        Q5.g_2(createClock(), q5.e_2(9)),
        14
    )

    // The number given to A1.c_2.r selects the ServiceFactory branch behind each field. Here 0
    // selects the data store that createPreferencesStore casts to f2.i_2.
    val dataStoreProvider: s7.c_2<*> = A1.c_2.r(this, 0)

    val timeSourceProvider: s7.c_2<*> = A1.c_2.r(this, 1)

    val preferencesProvider: s7.c_2<*> = A1.c_2.r(this, 2)

    val resourceReaderProvider: s7.c_2<*> = A1.c_2.r(this, 4)

    // Case 3 reads resourceReaderProvider (case 4), which is declared just above this field.
    val resourceLoaderProvider: s7.c_2<*> = A1.c_2.r(this, 3)

    val stateProvider: s7.c_2<*> = A1.c_2.r(this, 5)

    val notificationsDatabaseProvider: s7.c_2<*> = A1.c_2.r(this, 6)

    val databaseProvider: s7.c_2<*> = A1.c_2.r(this, 8)

    // Created once on first use
    val sharedProvider: s7.c_2<*> = run {
        // Unlike the other fields, this one wires case 7 into an s7.d_2 directly. Case 7 returns
        // an AssistedFactory holding this ServiceFactory, so it can reach the holder's other
        // providers.
        val factory = ServiceFactory(this, 7)
        val singleCheck = s7.d_2<Any>()
        singleCheck.b = s7.d_2.c
        singleCheck.a = factory
        singleCheck
    }

    val jsonProvider: s7.c_2<*> = A1.c_2.r(this, 11)

    // Case 10 reads jsonProvider (case 11) when it builds the client.
    val supabaseClientProvider: s7.c_2<*> = A1.c_2.r(this, 10)

    val remoteClient: s7.c_2<*> = A1.c_2.r(this, 12)

    // Case 9 depends on supabaseClientProvider, remoteClient, preferencesProvider and
    // resourceLoaderProvider, as well as many create methods.
    val syncManager: s7.c_2<*> = A1.c_2.r(this, 9)

    val defaultHandler: s7.c_2<*> = A1.c_2.r(this, 13)

    val plannerJsonProvider: s7.c_2<*> = A1.c_2.r(this, 15)

    val environment: s7.c_2<*> = A1.c_2.r(this, 16)

    val httpClient: s7.c_2<*> = A1.c_2.r(this, 17)

    // Cases 18 and 19 both derive their value from the environment of case 16 and differ only in
    // the last path string.
    val plannerUrl: s7.c_2<*> = A1.c_2.r(this, 18)

    val aiFeedbackUrl: s7.c_2<*> = A1.c_2.r(this, 19)

    val plannerService: s7.c_2<*> = A1.c_2.r(this, 14)

    val dataProvider: s7.c_2<*> = A1.c_2.r(this, 20)

    val featureProvider: s7.c_2<*> = A1.c_2.r(this, 21)

    val storageProvider: s7.c_2<*> = A1.c_2.r(this, 22)

    val dateProvider: s7.c_2<*> = A1.c_2.r(this, 23)

    // Case 24 returns the client registered for its SDK key, or a new one.
    val configCatClient: s7.c_2<*> = A1.c_2.r(this, 24)
}
