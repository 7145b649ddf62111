/*
 * Builds each dependency of the application graph when asked: get() switches on the integer type
 * and constructs the matching object. It draws the application context, other provider fields and
 * freshly built helpers from the AppComponent2 holder. Branches call back into the holder, so
 * values form chains: the URLs of cases 18 and 19 read the environment of case 16, the sync
 * manager of case 9 reads the client of case 10, and case 10 reads the JSON of case 11. Any type
 * outside 0 to 24 raises AssertionError carrying that number.
 */
package app.di

import V.p6

import android.content.Context
import android.content.SharedPreferences

import com.obvanex.core.notifications.storage.StructuredNotificationsDatabase
import com.obvanex.database.StructuredDatabase

import app.sync.SyncManager

import java.util.concurrent.TimeUnit

import r.D0_2
import T7.a

import A8.*
import Ba.*
import E7.*
import v7.*
import kb.*
import z8.*

/**
 * Creates the dependency that [type] selects, using the providers of [holder].
 */
class ServiceFactory(
    val holder: AppComponent2,
    val type: Int,
) : s7.c_2<Any> {
    // Branches 18 and 19 are identical apart from the last path string, which is what this
    // suppression covers.
    @Suppress("DuplicateBranchesInSwitch")
    override fun get(): Any {
        val c = holder
        return when (type) {
            // Case 0 passes a corruption handler, a scope made from the IO dispatcher plus a new
            // job, and I6.n_2 over the context to j2.f_2.a. Its result becomes the data store of
            // the preferences store.
            0 -> {
                val context = c.app.a
                Z6.c_2.v(context)
                val corruptionHandler = fa.b_2(I.i_2(26))
                Ea.Q_2.a
                val ioDispatcher = La.d_2.o
                val job = Ea.F_2.e()
                j2.f_2.a(corruptionHandler, Ea.F_2.c(y3.l_2.d(ioDispatcher, job)), I6.n_2(context, 2), 2)
            }

            // Case 1 is the time source that every createClock call wraps.
            1 -> {
                val context = c.app.a
                Z6.c_2.v(context)
                Q5.e_2(context)
            }

            // Case 2 uses MODE_PRIVATE, so this preferences file is readable only by this app.
            // Cases 9 and createPreferencesStore all read this same named file.
            2 -> {
                val context = c.app.a
                Z6.c_2.v(context)
                context.getSharedPreferences("id_preferences", Context.MODE_PRIVATE)
            }

            // Case 3 depends on case 4 through resourceReaderProvider. It gets both the default
            // dispatcher and the IO dispatcher.
            3 -> {
                val context = c.app.a
                Z6.c_2.v(context)
                val resourceReader = c.resourceReaderProvider.get() as P5.d_2
                val hint = io.sentry.hints.i_2(19)
                val defaultDispatcher = Ea.Q_2.a
                Z6.c_2.v(defaultDispatcher)
                val ioDispatcher = R5.a_2.a()
                G8.SymbolsStore(context, resourceReader, hint, ioDispatcher, defaultDispatcher)
            }

            4 -> {
                val context = c.app.a
                Z6.c_2.v(context)
                P5.d_2(context)
            }

            5 -> {
                val context = c.app.a
                Z6.c_2.v(context)
                c6.g_2(context)
            }

            // Case 6 sets both builder flags before b() builds the database, and the result is
            // cast to its type. The file name keeps it apart from the database of case 8.
            6 -> {
                val context = c.app.a
                Z6.c_2.v(context)
                val builder = S2.f_2.b(
                    context,
                    StructuredNotificationsDatabase::class.java,
                    "structured-notifications-database"
                )
                builder.l_3 = false
                builder.m = true
                builder.b() as StructuredNotificationsDatabase
            }

            // AssistedFactory receives this ServiceFactory, so it holds type 7 and the holder.
            7 -> AssistedFactory(this)

            // Case 8 is built like case 6, but l6.b_2.a is also passed to builder.a before the
            // build. All three DAOs in createDatabaseRepository come from this one database.
            8 -> {
                val context = c.app.a
                Z6.c_2.v(context)
                val builder = S2.f_2.b(
                    context,
                    StructuredDatabase::class.java,
                    "structured-database"
                )
                builder.a(l6.b_2.a)
                builder.l_3 = false
                builder.m = true
                builder.b() as StructuredDatabase
            }

            // Case 9 gives every repository its own database repository and clock.
            // createNetworkClient runs three times, so SyncManager, the sync repository and the
            // task repository each hold a separate client. The argument order must match the
            // SyncManager constructor.
            9 -> {
                val supabaseClient = c.supabaseClientProvider.get() as u7.b_2
                val hint = io.sentry.hints.i_2(19)
                val ioDispatcher = R5.a_2.a()
                val remoteDataSource = g6.t_2(supabaseClient, hint, ioDispatcher)
                val remoteClient = c.remoteClient.get() as h6.s_2
                val preferences = c.preferencesProvider.get() as SharedPreferences
                val settingsPreferences = c.preferencesProvider.get() as SharedPreferences
                val settingsStore = g6.j_2(settingsPreferences)
                val clock = c.createClock()
                val networkClient = c.createNetworkClient()
                val syncHint = io.sentry.hints.i_2(19)
                val context = c.app.a
                Z6.c_2.v(context)
                val scheduleManager = S4.g_2(context)
                val preferencesStore = c.createPreferencesStore()
                val syncDatabaseRepository = c.createDatabaseRepository()
                val syncClock = c.createClock()
                val eventsClock = c.createClock()
                val eventsDatabaseRepository = c.createDatabaseRepository()
                val defaultDispatcher = Ea.Q_2.a
                Z6.c_2.v(defaultDispatcher)
                val eventsRepository = W7.c_2(eventsClock, eventsDatabaseRepository, defaultDispatcher)
                val categoryFactory = H4.j_2(9)
                Z6.c_2.v(defaultDispatcher)
                val categorySyncTransformer = c7.b_2(categoryFactory, defaultDispatcher)
                val completionDatabaseRepository = c.createDatabaseRepository()
                val recurringTaskCompletionRepository = y3.d_2(completionDatabaseRepository, defaultDispatcher)
                val symbolsStore = c.resourceLoaderProvider.get() as G8.SymbolsStore
                val symbolsRepository = F8.c_2(symbolsStore)
                val syncNetworkClient = c.createNetworkClient()
                val syncRepository = j6.t_2(
                    syncDatabaseRepository,
                    syncClock,
                    eventsRepository,
                    categorySyncTransformer,
                    recurringTaskCompletionRepository,
                    symbolsRepository,
                    syncNetworkClient
                )
                val taskDatabaseRepository = c.createDatabaseRepository()
                val taskClock = c.createClock()
                val remoteTaskClock = c.createClock()
                val remoteTaskDatabaseRepository = c.createDatabaseRepository()
                // j6.l_2 is built twice, here with 0 and for habits with 1. Each build also gets
                // its own clock and database repository.
                val remoteTaskRepository = j6.l_2(remoteTaskClock, remoteTaskDatabaseRepository, defaultDispatcher, 0)
                val symbolFactory = H4.j_2(9)
                Z6.c_2.v(defaultDispatcher)
                val symbolTransformer = c7.b_2(symbolFactory, defaultDispatcher)
                val taskNetworkClient = c.createNetworkClient()
                val taskSymbolsStore = c.resourceLoaderProvider.get() as G8.SymbolsStore
                val taskSymbolsRepository = F8.c_2(taskSymbolsStore)
                val taskRepository = j6.e_2(
                    taskDatabaseRepository,
                    taskClock,
                    remoteTaskRepository,
                    symbolTransformer,
                    taskNetworkClient,
                    taskSymbolsRepository
                )
                val habitDatabaseRepository = c.createDatabaseRepository()
                val habitClock = c.createClock()
                val remoteHabitClock = c.createClock()
                val remoteHabitDatabaseRepository = c.createDatabaseRepository()
                val remoteHabitRepository = j6.l_2(remoteHabitClock, remoteHabitDatabaseRepository, defaultDispatcher, 1)
                val habitRepository = j6.i_2(habitDatabaseRepository, habitClock, remoteHabitRepository)
                val scheduleSettingsStore = c.createSettingsStore()
                val scheduleClock = c.createClock()
                val scheduleRepository = j6.m_2(scheduleSettingsStore, scheduleClock)
                SyncManager(
                    remoteDataSource,
                    remoteClient,
                    preferences,
                    settingsStore,
                    clock,
                    networkClient,
                    syncHint,
                    scheduleManager,
                    preferencesStore,
                    syncRepository,
                    taskRepository,
                    habitRepository,
                    scheduleRepository
                )
            }

            // Case 10 reads the URL and key from string resources; case 16 reads the same two
            // resources. The log level is stored in the static u7.a_2.b and read back when
            // building the config, so it holds for every client built this way.
            10 -> {
                val context = c.app.a
                Z6.c_2.v(context)
                val json = c.jsonProvider.get() as fb.d_2
                val url = context.getString(2131821398)
                val key = context.getString(2131821397)
                val builder = u7.c_2(url, key, context)
                val logLevel = B7.a_2.INFO
                u7.a_2.b = logLevel
                builder.d = B.F_2(json, 16)
                T7.f_2.v
                val networkBuilder = T7.b_2()
                val networkFactory = O7.b_2(9)
                val networkConfig = h7.s_2(7)
                networkBuilder.a = B.E_2(24, networkFactory, networkConfig)
                builder.b = T7.f_2(networkBuilder)
                builder.a(E7.c_2.a, D0_2(20))
                builder.a(v7.c_2.b, h7.s_2(5))
                // Part of the URL after the scheme separator
                val host = V8.o_2.R0(Aa.r_2.r0(url, arrayOf("//"), 0, 6)) as String
                val clientLogLevel = u7.a_2.b
                val httpClientConfig = builder.b
                val plugins = builder.e
                val requestTimeout = builder.c
                val useHttps = builder.a
                // These values are read from the builder only after every setter above has run, so
                // any builder change must come before this point.
                val clientNetworkConfig = u7.f_2(useHttps, httpClientConfig, plugins, requestTimeout)
                val serializer = builder.d
                val installedPlugins = builder.f
                val config = u7.d_2(host, key, clientLogLevel, clientNetworkConfig, serializer, installedPlugins)
                u7.e_2(config)
            }

            11 -> Z6.h.c(h7.s_2(6))

            // Case 12 wraps the client of case 10 with its own hint and IO dispatcher. Case 9
            // reads it through remoteClient.
            12 -> {
                val supabaseClient = c.supabaseClientProvider.get() as u7.b_2
                val hint = io.sentry.hints.i_2(19)
                val ioDispatcher = R5.a_2.a()
                h6.s_2(supabaseClient, hint, ioDispatcher)
            }

            13 -> L5.b_2()

            // Case 14 reads plannerJsonProvider twice, once for the service and once for the
            // content service. It also uses the environment (16), the HTTP client (17) and both
            // URLs (18 and 19).
            14 -> {
                z8.u_2.q
                val hint = io.sentry.hints.i_2(19)
                val databaseRepository = c.createDatabaseRepository()
                val clock = c.createClock()
                H4.j_2(9)
                // The schedule repository is created empty and filled through m and n before use.
                val scheduleRepository = y3.j_2()
                scheduleRepository.m = databaseRepository
                scheduleRepository.n = clock
                val json = c.plannerJsonProvider.get() as fb.d_2
                val environment = c.environment.get() as A8.SyncEnvironment
                val httpClient = c.httpClient.get() as kb.t_2
                val plannerUrl = c.plannerUrl.get() as kb.p_2
                val aiFeedbackUrl = c.aiFeedbackUrl.get() as kb.p_2
                val plannerFactory = H4.j_2(9)
                val contentJson = c.plannerJsonProvider.get() as fb.d_2
                val contentDatabaseRepository = c.createDatabaseRepository()
                val defaultDispatcher = Ea.Q_2.a
                Z6.c_2.v(defaultDispatcher)
                val transformer = c7.b_2(defaultDispatcher, 0)
                val themeGenerator = y3.j_2(transformer, defaultDispatcher)
                val credentials = c.createCredentials()
                val contentClock = c.createClock()
                val preferencesStore = c.createPreferencesStore()
                val contentHint = io.sentry.hints.i_2(19)
                val contentService = z8.m_2(
                    contentJson,
                    contentDatabaseRepository,
                    themeGenerator,
                    credentials,
                    contentClock,
                    preferencesStore,
                    contentHint
                )
                val serviceClock = c.createClock()
                val ioDispatcher = R5.a_2.a()
                z8.u_2(
                    hint,
                    scheduleRepository,
                    json,
                    environment,
                    httpClient,
                    plannerUrl,
                    aiFeedbackUrl,
                    plannerFactory,
                    contentService,
                    serviceClock,
                    ioDispatcher
                )
            }

            15 -> Z6.h.c(A8.a_2(0))

            // Case 16 reads the same two string resources as case 10, so the environment and the
            // client always agree on URL and key.
            16 -> {
                val context = c.app.a
                Z6.c_2.v(context)
                val url = context.getString(2131821398)
                val key = context.getString(2131821397)
                A8.SyncEnvironment(url, key)
            }

            // Case 17 sets all four duration fields of the builder to 120 seconds before kb.t_2 is
            // built from it.
            17 -> {
                val builder = kb.s_2()
                val unit = TimeUnit.SECONDS
                builder.v = lb.b_2.b(120L, unit)
                builder.w = lb.b_2.b(120L, unit)
                builder.x = lb.b_2.b(120L, unit)
                builder.y = lb.b_2.b(120L, unit)
                kb.t_2(builder)
            }

            // Case 18 turns the environment URL into a planner endpoint. A URL that fails to parse
            // throws IllegalArgumentException naming the bad value, and nothing is built.
            18 -> {
                val env = c.environment.get() as A8.SyncEnvironment
                val supabaseUrl = env.a
                var root: kb.p_2? = null
                // Any IllegalArgumentException from parsing leaves root null, so every parse
                // failure ends in the same message below. Other exception types pass straight out
                // of get().
                try {
                    val parser = kb.o_2()
                    parser.e(null, supabaseUrl)
                    root = parser.b()
                } catch (e: IllegalArgumentException) {
                }
                if (root == null) {
                    throw IllegalArgumentException("Invalid Supabase URL: $supabaseUrl")
                }
                // The strings "functions", "v1" and "gpt-planner-v5" go to a() in that order, and
                // b() produces the result.
                root.f().apply {
                    a("functions")
                    a("v1")
                    a("gpt-planner-v5")
                }.b()
            }

            // Case 19 repeats case 18 with "ai-feedback" as the last string.
            19 -> {
                val env = c.environment.get() as A8.SyncEnvironment
                val supabaseUrl = env.a
                var root: kb.p_2? = null
                try {
                    val parser = kb.o_2()
                    parser.e(null, supabaseUrl)
                    root = parser.b()
                } catch (e: IllegalArgumentException) {
                }
                if (root == null) {
                    throw IllegalArgumentException("Invalid Supabase URL: $supabaseUrl")
                }
                root.f().apply {
                    a("functions")
                    a("v1")
                    a("ai-feedback")
                }.b()
            }

            // Cases 20 to 22 take no arguments, and case 23 wraps a new clock.
            20 -> l6.d_2()

            21 -> d7.b_2()

            22 -> e6.j_2()

            23 -> {
                val clock = c.createClock()
                c7.c_2(clock)
            }

            // Case 24 reads the SDK key and the base URL from string resources and configures
            // options before any key checks. The empty-key check and the format check both report
            // NO_FLAG_DATA to the hooks before throwing.
            24 -> {
                val context = c.app.a
                Z6.c_2.v(context)
                val sdkKey = context.getString(2131820759)
                i4.d_2.i
                val options = i4.h()
                Ba.b_2.n
                options.a = M4.b_2.j0(30, Ba.d_2.SECONDS)
                options.b = fa.b_2(24, false)
                options.c = k4.b_2.WARNING
                options.d = i4.B_2()
                options.e = i4.u_2.GLOBAL
                options.f = Z6.e_2.n(h7.s_2(4))
                val hooks = p6()
                options.g = hooks
                options.baseUrl = context.getString(2131820760)
                options.c = k4.b_2.ERROR
                options.f = Z6.e_2.n(Y0.B_2(6))
                if (sdkKey.length == 0) {
                    hooks.a(i4.e_2.NO_FLAG_DATA)
                    throw IllegalArgumentException("SDK Key cannot be empty.")
                }
                // The format check accepts exactly two parts of 22 characters each, or three parts
                // where the first is "configcat-sdk-1" and the other two have 22 characters. For
                // example, parts of lengths 22 and 22 pass, while parts of lengths 3 and 22 fail.
                val parts = Aa.r_2.r0(sdkKey, arrayOf("/"), 0, 6).toTypedArray()
                if ((parts.size != 2 || parts[0].length != 22 || parts[1].length != 22) && (parts.size != 3
                            || parts[0] != "configcat-sdk-1" || parts[1].length != 22
                            || parts[2].length != 22)) {
                    hooks.a(i4.e_2.NO_FLAG_DATA)
                    throw IllegalArgumentException("SDK Key '$sdkKey' is invalid.")
                }
                // One client instance per SDK key
                val lock = i4.d_2.j
                lock.lock()
                val client: i4.d_2
                try {
                    val clients = i4.d_2.i
                    val existing: i4.d_2? = clients.get(sdkKey)
                    if (existing != null) {
                        existing.e.b0(
                            3000,
                            "There is an existing client instance for the specified SDK Key. No new client instance will be created and the specified options callback is ignored. Returning the existing client instance. SDK Key: '"
                                    + sdkKey + "'."
                        )
                        // This return leaves get() itself and skips the client below, so the
                        // options built above are discarded, as the logged message says.
                        return existing
                    }
                    client = i4.d_2(sdkKey, options)
                    clients.put(sdkKey, client)
                } finally {
                    lock.unlock()
                }
                // A new client is returned only after it is registered under its key.
                client
            }

            else -> throw AssertionError(type)
        }
    }
}
