/*
 * Drives AccountViewModel through sign-in by e-mail code, sign-out and a deep link's code. It uses
 * a real supabase-kt client talking to a local SupabaseStandIn server, plus a Room database and a
 * DataStore preference store. The fields build the server, database, event bus and preference
 * store for each test instance. setUp then creates the client, waits for its auth plugin to load,
 * clears the stored preferences and wires AuthManager and SyncManager over them. Each test builds
 * a view model and polls its uiState through awaitMain, which pumps the Robolectric main looper
 * where the view model's work runs. tearDown stops sync before the server, and cancels the scope
 * before closing and deleting the database.
 */
package account.presentation

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.account.AccountNavigationArgs
import app.account.NetworkMonitor
import app.auth.AuthManager
import app.auth.PreferencesSessionManager
import app.callbacks.Serializer
import app.database.migrations.DefaultSettings
import app.datetime.ContextHolder
import app.datetime.TimeFormatter
import app.datetime.TimelineEntryFactory
import app.notifications.flow.EventBus
import app.prefs.UserPreferencesStore
import app.sync.SettingsPreferences
import app.sync.SyncContext
import app.sync.SyncManager
import app.sync.graphSettingsSource
import app.sync.graphRecurringSource
import app.sync.graphTaskSource
import app.sync.graphOccurrenceSource
import app.ui.content.ScheduleRepository
import com.obvanex.database.StructuredDatabase
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.sentry.hints.i
import io.sentry.hints.i_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import planner.task.StructuredSymbol
import premium.sync.EntitlementSyncer
import standin.SupabaseStandIn
import symbols.SymbolLookup

/**
 * The account view model as the DI graph joins it (SwitchingProvider case 1; the terms, case 16, are
 * in app.settings.SettingsJobsTest),
 * over the real supabase-kt client against the server stand-in, the real Room database and
 * preference store, and the sync engine.
 */
@RunWith(RobolectricTestRunner::class)
class AccountAndTermsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val url = context.getString(2131821398)
    private val key = context.getString(2131821397)
    /**
     * The server listens on the port parsed from the app's URL string, so a client built from that
     * same URL reaches it with no further setup.
     */
    private val server = SupabaseStandIn(key).start(Uri.parse(url).port)
    private val email = "someone@example.com"
    /**
     * The SupervisorJob keeps one failing child from cancelling the DataStore's other work;
     * tearDown cancels the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * The database is named "structured-database" and tearDown deletes it, so each test starts
     * with empty tables; fallbackToDestructiveMigration recreates it when no migration path fits.
     */
    private val database: StructuredDatabase =
        Room.databaseBuilder(context, StructuredDatabase::class.java, "structured-database")
            .addMigrations(DefaultSettings.defaultConfig).fallbackToDestructiveMigration().build()
    private val repository = EventBus(
        database.taskDao(), database.recurringDao(), database.alertDao(),
        SymbolLookup { id -> StructuredSymbol.DEFAULT.takeIf { it.id == id } },
        Dispatchers.IO, Dispatchers.Default,
    )
    /**
     * The "user_preferences" file outlives a single test, which is why setUp clears it before
     * AuthManager and SyncManager are built over it.
     */
    private val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
        context.preferencesDataStoreFile("user_preferences")
    }
    private val clock = TimeFormatter(null, ContextHolder(context))
    private val preferences = UserPreferencesStore(
        dataStore, clock, Serializer(context.getSharedPreferences("preferences", Context.MODE_PRIVATE)),
    )
    private lateinit var client: SupabaseClient
    private lateinit var authManager: AuthManager
    private lateinit var syncManager: SyncManager

    @Before
    fun setUp() = runBlocking {
        client = createSupabaseClient(url, key) {
            install(Auth) { sessionManager = PreferencesSessionManager(context) }
            install(Postgrest)
        }
        // Waits until the auth plugin has loaded any session kept by PreferencesSessionManager, so
        // AuthManager never reads a half-initialised state.
        client.auth.awaitInitialization()
        dataStore.edit { it.clear() }
        authManager = AuthManager(client, i(), Dispatchers.IO)
        // SyncManager reads tasks, recurring tasks and occurrences from the event bus and settings
        // from the preference store; its null arguments are left unset.
        syncManager = SyncManager(
            SyncContext(client, i(), Dispatchers.IO), authManager, null,
            SettingsPreferences(context.getSharedPreferences("sync-checkpoints", Context.MODE_PRIVATE)), null, null, null, null,
            preferences, graphTaskSource(repository), graphRecurringSource(repository), graphOccurrenceSource(repository), graphSettingsSource(preferences),
        )
    }

    @After
    fun tearDown() {
        // Sync is stopped first so it sends nothing to a server that is already shut down.
        syncManager.stop()
        server.stop()
        scope.cancel()
        database.close()
        context.deleteDatabase("structured-database")
    }

    /** Runs the main looper (the view models' scope) until the condition holds. */
    private fun awaitMain(what: String, condition: () -> Boolean) {
        // Gives up after 10 seconds, failing through check with an IllegalStateException that
        // names what was awaited. Each pass idles the main looper, then sleeps 20 ms so work on
        // the IO dispatcher can move on.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The ScheduleRepository gets the test's own authManager and syncManager after construction,
     * so the view model and its repository share one session and one sync engine.
     */
    private fun accountViewModel() = AccountViewModel(
        syncManager, authManager,
        ScheduleRepository(clock, i_2(14), TimelineEntryFactory(clock), Dispatchers.Default)
            .also { it.authManager = authManager; it.syncManager = syncManager },
        clock, NetworkMonitor(), EntitlementSyncer(preferences), i_2(19), preferences,
    )

    @Test
    fun signingInWithTheSentCodeShowsTheAccountAndSigningOutReturnsToTheForm() {
        val viewModel = accountViewModel()
        awaitMain("the sign-in form") { viewModel.uiState.value is InitialSetupState }

        viewModel.requestCodeForEmail(email)
        awaitMain("the code entry") { viewModel.uiState.value is RequestCodeState }
        assertEquals(email, (viewModel.uiState.value as RequestCodeState).email)

        // lastCode returns the code the server issued for this e-mail's request; the !! fails the
        // test if none was sent.
        viewModel.verifyCode(email, server.lastCode(email)!!)
        awaitMain("the signed-in account") { viewModel.uiState.value is ValidSessionState }
        val account = viewModel.uiState.value as ValidSessionState
        assertEquals(email, account.email)
        assertEquals(authManager.currentUser()!!.id, account.id)

        // signOut suspends, so it runs blocking on the test thread; the state change is then
        // picked up by pumping the looper.
        runBlocking { viewModel.signOut() }
        awaitMain("the sign-in form again") { viewModel.uiState.value is InitialSetupState }
        assertNull(authManager.currentUser())
    }

    @Test
    fun aDeepLinksCodeIsTakenOnceByTheAccountViewModel() {
        // The event is set before the view model exists, so it is already waiting when the view
        // model starts observing.
        val holder = NetworkMonitor()
        holder.events.value = AccountNavigationArgs("a-link-code")
        val viewModel = AccountViewModel(
            syncManager, authManager,
            ScheduleRepository(clock, i_2(14), TimelineEntryFactory(clock), Dispatchers.Default)
                .also { it.authManager = authManager; it.syncManager = syncManager },
            clock, holder, EntitlementSyncer(preferences), i_2(19), preferences,
        )
        // observeState hands the event to StateCollector kind 1, which exchanges the code and clears the event
        awaitMain("the event taken") { holder.events.value == null }
        // "a-link-code" was never issued by the server, so no session is expected to result and
        // the view model should settle on the sign-in form.
        awaitMain("the sign-in form") { viewModel.uiState.value is InitialSetupState }
    }
}
