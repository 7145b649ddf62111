package app.settings

import J5.AppearanceState
import N6.Theme
import android.net.Uri
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthManager
import app.di.AppComponent
import app.di.AppComponent2
import app.di.AppComponent3
import app.di.ListResult
import app.di.authManagerProvider
import app.di.syncManagerProvider
import app.paywall3.ManualPaywall
import app.paywall3.RevenueCatHost
import app.prefs.TextEmitter
import app.stats.DashboardViewModel
import app.stats.ResetEverywhereCoroutine
import app.stats.ResetLocalDataCoroutine
import app.sync.SyncManager
import app.sync.SyncPushedData
import app.sync.SyncResult
import app.terms.TermsStatus
import app.terms.TermsViewModel
import app.theme.ThemeColor
import app.ui.screens.OnboardingUiState
import app.ui.screens.OnboardingViewModel
import com.obvanex.StructuredApplication
import galsalia.EnergyLevel
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import planner.task.AlertType
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.StructuredSymbol
import planner.task.Task
import planner.task.TaskAlert
import planner.task.TaskEvent
import planner.task.TaskType
import standin.SupabaseStandIn

/** Appearance, advanced reset, cloud terms and onboarding, through the view models as the application's graph builds them. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
    private val graph = application.componentHolder.get() as AppComponent2
    /**
     * The SavedStateHandle is empty, so view models built here get no navigation arguments.
     */
    private val views = AppComponent3(graph, AppComponent(graph), SavedStateHandle())
    /**
     * This is the same store the view models read, so values written here reach them.
     */
    private val preferences = graph.createPreferencesStore()

    /**
     * This runs once per test instance, before any test body builds a view model that reads
     * premium state or offerings.
     */
    init {
        // some of these view models read premium state or offerings: the real, unpaid RevenueCat SDK
        RevenueCatHost.configure(application)
    }

    @Test
    fun theChosenDarkThemeIsStoredAndMainActivityIsThemedWithIt() {
        // the appearance pane's setter (its view model is not in the tree): the store's edit lambda
        @Suppress("UNCHECKED_CAST")
        runBlocking { preferences.userPreferences.edit(TextEmitter(preferences, "DARK", null) as suspend (MutablePreferences) -> Unit) }

        // The theme is written before the main view model is obtained, so the store already holds
        // DARK when it starts reading.
        val main = views.providerTwelve.get() as ListResult
        // The predicate skips any emission that is not Success, so the cast on the next line
        // cannot fail.
        val appearance = RevenueCatHost.await { main.updates.first { it is AppearanceState.Success } }
        assertEquals(Theme.DARK, (appearance as AppearanceState.Success).userAppearance.theme)
    }

    @Test
    fun theResetInAdvancedEmptiesTheLocalTasksAlertsAndEvents() {
        // The repository reads the same database that the dashboard's reset clears.
        val tasks = graph.createDatabaseRepository()
        runBlocking {
            tasks.saveTask(task())
            // The alert and the event both refer to task t1, so the reset must clear rows linked
            // to a saved task as well as the task itself.
            tasks.saveAlert(TaskAlert("a1", "t1", AlertType.Start, null, null))
            tasks.saveEvent(TaskEvent("e1", "t1", "phone", "calendar"))
        }
        val dashboard = views.providerTwo.get() as DashboardViewModel

        // The reset is invoked as a suspend function and awaited in full before any check runs.
        runBlocking { ResetLocalDataCoroutine(dashboard)() }

        assertTrue(runBlocking { tasks.observeTasks().first() }.isEmpty())
        // The alerts and events go through the tree's CancelAllNotificationsTask kinds 2 and 3.
        for (table in listOf("alert", "events")) {
            // Raw SQL is used because observeTasks covers only tasks. COUNT(*) always yields
            // exactly one row, so moveToFirst lands on it, and use closes the cursor.
            tasks.taskDao.database.query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
        }
    }

    /** Runs [block] signed in on the server stand-in, then stops the sync, signs out and stops the stand-in. */
    private fun signedIn(block: (SupabaseStandIn, SyncManager) -> Unit) {
        val url = application.getString(2131821398)
        val server = SupabaseStandIn(application.getString(2131821397)).start(Uri.parse(url).port)
        val authManager = graph.authManagerProvider.get() as AuthManager
        val syncManager = graph.syncManagerProvider.get() as SyncManager
        try {
            runBlocking {
                // The client waits for initialization before clearing the session, so a stored
                // session cannot come back and leave the user signed in.
                authManager.client.auth.awaitInitialization()
                authManager.client.auth.clearSession()
                authManager.signIn("someone@example.com").getOrThrow()
                authManager.verifyLoginCode("someone@example.com", server.lastCode("someone@example.com")!!).getOrThrow()
            }
            block(server, syncManager)
        } finally {
            syncManager.stop()
            runBlocking { authManager.client.auth.clearSession() }
            server.stop()
        }
    }

    @Test
    fun acceptingTheCloudTermsLetsASyncPassRunAndRevokingThemStopsIt() = signedIn { _, syncManager ->
        assertEquals(SyncResult.TermsNotAccepted, runBlocking { syncManager.sync(true) })
        // The view model is asked for the terms to accept, so pendingTerms is filled in by hand
        // before acceptTerms.
        val terms = views.providerSixteen.get() as TermsViewModel
        terms.pendingTerms.value = "cloud_terms"

        terms.acceptTerms()
        RevenueCatHost.await { terms.stateSnapshot.first { it == TermsStatus.TermsAccepted } }

        runBlocking {
            // Acceptance leaves a non-null value in the store, and that value is what lets the
            // next sync pass go through.
            assertNotNull(preferences.observeCloudTerms().first())
            // the pass runs: the settings row, now with the terms date, is sent
            assertEquals(SyncPushedData, syncManager.sync(true))
        }

        terms.revokeTerms()
        RevenueCatHost.await { terms.stateSnapshot.first { it == TermsStatus.TermsRevoked } }
        // After revoking, sync is refused with the same TermsNotAccepted result it gave before
        // acceptance.
        assertEquals(SyncResult.TermsNotAccepted, runBlocking { syncManager.sync(true) })
    }

    @Test
    fun aResetEverywhereThatCannotReachTheServerEndsItsLoadingAndKeepsTheSyncRunning() = signedIn { server, syncManager ->
        server.stop()
        val dashboard = views.providerTwo.get() as DashboardViewModel

        runBlocking { ResetEverywhereCoroutine(dashboard)() }

        // The failed reset must clear the dashboard's loading flag and leave isStopped false,
        // meaning the sync was not stopped along the way.
        assertEquals(listOf(false, false), listOf(dashboard.isLoading.value, syncManager.isStopped))
    }

    @Test
    fun onboardingLoadsItsData() {
        val onboarding = views.providerFourteen.get() as OnboardingViewModel

        // The predicate only lets Data through, so the cast holds.
        val data = RevenueCatHost.await { onboarding.state.first { it is OnboardingUiState.Data } } as OnboardingUiState.Data

        // the sample day, the start times offered and the onboarding paywall (no store here: the app's own, empty)
        assertTrue(data.interval.isNotEmpty())
        assertTrue(data.timeSlots.isNotEmpty())
        assertTrue(data.paywall is ManualPaywall)
    }

    /**
     * This builds one once-only inbox task with id t1, which is the id the reset test's alert and
     * event point at.
     */
    private fun task(): Task {
        // One timestamp is used for both createdAt and modifiedAt, so the task starts out
        // unmodified.
        val now = DateTime.now()
        return Task(
            id = "t1", createdAt = now, modifiedAt = now, isSyncDeleted = false, assumeRemoteRevision = "",
            replicationRevision = "1-a", type = TaskType.Normal, title = "Call the bank",
            symbol = StructuredSymbol.DEFAULT, isSymbolSet = true, start = 9f, orderIndex = null, duration = 15,
            day = "", isInInbox = true, isAllDay = false, note = "", color = app.theme.Theme(ThemeColor.Nature),
            recurringType = RecurringType.Once, interval = 0, startDay = "", endDay = "", dayOfMonth = 0,
            daysOfWeek = emptyList(), completedAt = null, isDetached = false, alerts = emptyList(),
            energyLevel = EnergyLevel.Energizing, timezone = null, calendarDayIndex = null,
            isReminderDetached = false, isHidden = false, alertSound = null, subtasks = emptyList(),
            events = emptyList(), occurrences = emptyList(), metadata = RecordMetadata(),
        )
    }
}
