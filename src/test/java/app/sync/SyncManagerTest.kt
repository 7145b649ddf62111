/*
 * Runs SyncManager against a named on-disk Room database, a Preferences DataStore and a
 * SupabaseStandIn server reached through a supabase-kt client with Auth and Postgrest installed.
 * Each test signs in with the server's one-time code, writes through the EventBus repository or
 * straight into the server's tables, and calls sync(true). It then reads both sides: server rows
 * as raw JSON, and tasks, steps or preferences from the local stores. The task, recurring,
 * occurrence and settings sources come from the graphTaskSource family of helpers over this same
 * repository and preferences. setUp must wait for the client's initialization before building
 * AuthManager and SyncManager, and tearDown joins the manager's work before closing the database.
 */
package app.sync

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthManager
import app.auth.PreferencesSessionManager
import app.database.migrations.DefaultSettings
import app.datetime.TimeFormatter
import app.notifications.flow.EventBus
import app.prefs.UserPreferencesStore
import app.theme.Theme
import app.theme.ThemeColor
import com.obvanex.database.StructuredDatabase
import galsalia.EnergyLevel
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.from
import io.sentry.hints.i
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.StructuredSymbol
import planner.task.Subtask
import planner.task.SubtaskOccurrence
import planner.task.TaskEvent
import planner.task.AlertType
import planner.task.Task
import planner.task.TaskAlert
import planner.task.TaskOccurrence
import planner.task.TaskType
import planner.task.WeekdayEnum
import app.callbacks.Serializer
import standin.SupabaseStandIn
import symbols.SymbolLookup

/**
 * Cloud sync of tasks through SyncManager, between the real Room database (through the task
 * repository) and the server stand-in at the app's Supabase URL, with the real supabase-kt client.
 */
@RunWith(RobolectricTestRunner::class)
class SyncManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val url = context.getString(2131821398)
    private val key = context.getString(2131821397)
    /**
     * Started as a field, so it is listening before setUp builds a client for the same URL.
     */
    private val server = SupabaseStandIn(key).start(Uri.parse(url).port)
    private val email = "someone@example.com"
    /**
     * A fixed UTC instant, so timestamps compare by millis whatever the host's zone.
     */
    private val created = DateTime(2026, 3, 1, 8, 0, DateTimeZone.UTC)
    /**
     * Owns the DataStore's coroutines; SupervisorJob keeps one failed child from cancelling the
     * others, and tearDown cancels the scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * fallbackToDestructiveMigration drops and recreates tables instead of failing when no
     * migration path exists; tearDown deletes the named file so each test starts empty.
     */
    private val database: StructuredDatabase =
        Room.databaseBuilder(context, StructuredDatabase::class.java, "structured-database")
            .addMigrations(DefaultSettings.defaultConfig)
            .fallbackToDestructiveMigration()
            .build()
    /**
     * The lookup resolves only the default symbol's id and returns null for any other, which
     * covers every task built by task().
     */
    private val repository = EventBus(
        database.taskDao(), database.recurringDao(), database.alertDao(),
        SymbolLookup { id -> StructuredSymbol.DEFAULT.takeIf { it.id == id } },
        Dispatchers.IO, Dispatchers.Default,
    )
    private val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
        context.preferencesDataStoreFile("user_preferences")
    }
    /**
     * Wraps the same dataStore the tests edit directly, so a dataStore.edit reaches the manager
     * through these preferences.
     */
    private val preferences = UserPreferencesStore(
        dataStore,
        TimeFormatter(null, app.datetime.ContextHolder(context)),
        Serializer(context.getSharedPreferences("preferences", Context.MODE_PRIVATE)),
    )
    /**
     * The tests treat the "data" key leaving these preferences as the sign that a sign-out has
     * reset the sync.
     */
    private val checkpointPrefs = context.getSharedPreferences("sync-checkpoints", Context.MODE_PRIVATE)
    private lateinit var client: SupabaseClient
    private lateinit var authManager: AuthManager
    private lateinit var manager: SyncManager

    @Before
    fun setUp() = runBlocking {
        // A new client per test; awaitInitialization lets Auth finish loading its session before
        // AuthManager wraps the client.
        client = createSupabaseClient(url, key) {
            install(Auth) { sessionManager = PreferencesSessionManager(context) }
            install(Postgrest)
        }
        client.auth.awaitInitialization()
        authManager = AuthManager(client, i(), Dispatchers.IO)
        // Cloud terms are marked accepted before the manager exists; the terms-log test expects
        // this value as the first logged one.
        dataStore.edit { it[preferences.cloudTermsAcceptedDate] = "2026-03-01" }
        // All four sources are built over this test's repository and preferences, so the manager
        // syncs exactly the stores the assertions read.
        manager = SyncManager(
            SyncContext(client, i(), Dispatchers.IO), authManager, null, SettingsPreferences(checkpointPrefs), null, null, null, S4.g_2(context),
            preferences, graphTaskSource(repository), graphRecurringSource(repository), graphOccurrenceSource(repository), graphSettingsSource(preferences),
        )
    }

    @After
    fun tearDown() {
        manager.stop()
        // A pass that the stop cancelled may still be inside a transaction, or about to start one:
        // everything the manager runs ends before the database closes.
        val managerScope = SyncManager::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(manager) as CoroutineScope
        // cancelAndJoin waits for every child of the job to finish, which cancel alone does not.
        runBlocking { managerScope.coroutineContext.job.cancelAndJoin() }
        // The server stops, then the DataStore scope is cancelled, and only then is the database
        // closed and its file deleted.
        server.stop()
        scope.cancel()
        database.close()
        context.deleteDatabase("structured-database")
    }

    private suspend fun signIn() {
        authManager.signIn(email).getOrThrow()
        // lastCode gives the newest code the server issued for the address; !! fails the test if
        // none was issued.
        authManager.verifyLoginCode(email, server.lastCode(email)!!).getOrThrow()
    }

    /**
     * Reads every task row as raw JSON, so assertions see the server's own column names.
     */
    private suspend fun serverRows(): List<JsonObject> = client.from("task").select().decodeList<JsonObject>()

    /**
     * Revision "1-a" with an empty assumeRemoteRevision; the push tests expect the assumed
     * revision to take the pushed value.
     */
    private fun task(id: String, title: String) = Task(
        id = id, createdAt = created, modifiedAt = created, isSyncDeleted = false,
        assumeRemoteRevision = "", replicationRevision = "1-a", type = TaskType.Normal, title = title,
        symbol = StructuredSymbol.DEFAULT, isSymbolSet = true, start = 9.5f, orderIndex = null,
        duration = 30, day = "2026-03-02", isInInbox = false, isAllDay = false, note = "",
        color = Theme(ThemeColor.Nature), recurringType = RecurringType.Once, interval = 0,
        startDay = "", endDay = "", dayOfMonth = 0, daysOfWeek = emptyList(), completedAt = null,
        isDetached = false, alerts = emptyList(), energyLevel = EnergyLevel.Energizing,
        timezone = null, calendarDayIndex = null, isReminderDetached = false, isHidden = false,
        alertSound = null, subtasks = emptyList(), events = emptyList(), occurrences = emptyList(),
        metadata = RecordMetadata(),
    )

    private suspend fun createTaskWithSubtask() {
        repository.saveTask(task("t1", "Go running"))
        repository.saveSubtask(Subtask("s1", "t1", "Pack the bag", 0, created))
    }

    @Test
    fun aTaskWithASubtaskCreatedThroughTheRepositoryIsPushed() = runBlocking {
        signIn()
        createTaskWithSubtask()

        // A pass with local changes reports SyncPushedData.
        assertEquals(SyncPushedData, manager.sync(true))

        val row = serverRows().single()
        assertEquals("Go running", row["title"]!!.jsonPrimitive.content)
        assertEquals("1-a", row["replication_revision"]!!.jsonPrimitive.content)
        // The subtask travels inside the task row as a JSON array.
        assertEquals("Pack the bag", row["subtasks"]!!.jsonArray.single().jsonObject["title"]!!.jsonPrimitive.content)
        // the task now assumes the server's revision, so the next pass has nothing to send
        assertEquals("1-a", repository.getTask("t1")!!.assumeRemoteRevision)
        assertEquals(SyncEmptyPush, manager.sync(true))
    }

    @Test
    fun aTaskSavedWithoutARevisionIsSentOnceUnderAFreshOne() = runBlocking {
        signIn()
        // as the onboarding saves its set-up tasks
        repository.saveTask(task("t1", "Look at the settings").copy(replicationRevision = ""))

        assertEquals(SyncPushedData, manager.sync(true))

        // The saved revision was empty, so the server row must carry a non-empty one, and the task
        // must then assume that same value.
        val revision = serverRows().single()["replication_revision"]!!.jsonPrimitive.content
        assertTrue(revision.isNotEmpty())
        assertEquals(revision, repository.getTask("t1")!!.assumeRemoteRevision)
        assertEquals(SyncEmptyPush, manager.sync(true))
    }

    @Test
    fun aRowChangedOnTheServerComesBackIntoTheRepositorysFlow() = runBlocking {
        signIn()
        createTaskWithSubtask()
        manager.sync(true)

        // another device renames the task and its subtask, and completes the subtask
        val row = serverRows().single()
        // The subtask JSON carries only id, title and completed_at; the assertions below show
        // createdAt is kept from the local subtask.
        val subtasks = buildJsonObject {
            put("id", "s1"); put("title", "Pack the towel"); put("completed_at", created.plusMinutes(30).toString())
        }
        // The update filters on the id read back from the server row and also changes the revision
        // and modified_at, as another device's write would.
        client.from("task").update(buildJsonObject {
            put("title", "Go swimming")
            put("replication_revision", "2-b")
            put("modified_at", created.plusHours(1).toString())
            put("subtasks", kotlinx.serialization.json.JsonArray(listOf(subtasks)))
        }) { filter { eq("id", row["id"]!!.jsonPrimitive.content) } }

        // Nothing changed locally, so the pass only pulls and reports SyncEmptyPush.
        assertEquals(SyncEmptyPush, manager.sync(true))

        // Waits up to 10 s on the repository flow for the first emission whose single task has the
        // new title.
        val read = withTimeout(10_000) { repository.observeTasks().first { it.singleOrNull()?.title == "Go swimming" } }.single()
        assertEquals("2-b", read.replicationRevision)
        // Both revisions take the server's value, so a following pass would have nothing to send.
        assertEquals("2-b", read.assumeRemoteRevision)
        assertEquals(listOf("Pack the towel"), read.subtasks.map { it.title })
        assertEquals(created.plusMinutes(30).millis, read.subtasks.single().completedAt?.millis)
        assertEquals(created.millis, read.subtasks.single().createdAt.millis)
    }

    @Test
    fun aTasksEventsChangedOnTheServerReplaceTheStoredOnes() = runBlocking {
        signIn()
        createTaskWithSubtask()
        repository.saveEvent(TaskEvent("e1", "t1", "phone", "calendar"))
        manager.sync(true)

        val row = serverRows().single()
        val event = buildJsonObject { put("id", "e2"); put("device", "tablet"); put("source", "calendar") }
        client.from("task").update(buildJsonObject {
            put("replication_revision", "2-b")
            put("modified_at", created.plusHours(1).toString())
            put("events", kotlinx.serialization.json.JsonArray(listOf(event)))
        }) { filter { eq("id", row["id"]!!.jsonPrimitive.content) } }

        manager.sync(true)

        // The wait keys on the revision, and the whole events list is then compared, so e1 must be
        // gone as well as e2 added.
        val read = withTimeout(10_000) { repository.observeTasks().first { it.singleOrNull()?.replicationRevision == "2-b" } }.single()
        assertEquals(listOf(TaskEvent("e2", "t1", "tablet", "calendar")), read.events)
    }

    @Test
    fun aLocalDeleteReachesTheServer() = runBlocking {
        signIn()
        createTaskWithSubtask()
        manager.sync(true)

        // The delete is the isSyncDeleted flag saved through touch(), and it must still count as a
        // change to push.
        repository.saveTask(repository.getTask("t1")!!.copy(isSyncDeleted = true).touch())
        assertEquals(SyncPushedData, manager.sync(true))

        val row = serverRows().single()
        // The server keeps the row, flagged by _deleted, under the local revision.
        assertTrue(row["_deleted"]!!.jsonPrimitive.boolean)
        assertEquals(repository.getTask("t1")!!.replicationRevision, row["replication_revision"]!!.jsonPrimitive.content)
    }

    @Test
    fun afterASignOutAndALocalResetANewSignInTakesTheTasksBackFromTheServer() = runBlocking {
        signIn()
        createTaskWithSubtask()
        manager.sync(true)

        authManager.signOut()
        // The manager is told of the sign-out directly.
        manager.onAuthStateChanged(false)
        // Room's clearAllTables may not run on the main thread, hence the IO context.
        withContext(Dispatchers.IO) { database.clearAllTables() }
        // Waits up to 10 s for the sign-out reset to remove the "data" checkpoint before signing
        // back in.
        withTimeout(10_000) { while (checkpointPrefs.contains("data")) delay(10) }
        signIn()

        // The task comes back only from the pull; with nothing local to send, the pass reports
        // SyncEmptyPush.
        assertEquals(SyncEmptyPush, manager.sync(true))
        assertEquals("Go running", repository.getTask("t1")?.title)
    }

    @Test
    fun aTasksAlertsComeBackFromTheServerAsTheyWereSet() = runBlocking {
        signIn()
        createTaskWithSubtask()
        repository.saveAlert(TaskAlert("a1", "t1", AlertType.Start, null, null))
        repository.saveAlert(TaskAlert("a2", "t1", AlertType.Offset, -15, null))
        // Captured before the round trip and compared as a set, since alert order is not under
        // test.
        val alerts = repository.getTask("t1")!!.alerts.toSet()
        manager.sync(true)
        val sent = serverRows().single()["alerts"]!!.jsonArray.map { it.jsonObject }
        // offset is compared through the JSON element's toString, so the Start alert's null offset
        // must arrive as JSON null and the other as -15.
        assertEquals(setOf("Start" to "null", "Offset" to "-15"), sent.map { it["type"]!!.jsonPrimitive.content to it["offset"]!!.toString() }.toSet())

        authManager.signOut()
        manager.onAuthStateChanged(false)
        withContext(Dispatchers.IO) { database.clearAllTables() }
        withTimeout(10_000) { while (checkpointPrefs.contains("data")) delay(10) }
        signIn()
        manager.sync(true)

        // The alerts after the reset and re-pull must equal the set captured before sync.
        assertEquals(alerts, repository.getTask("t1")!!.alerts.toSet())
    }

    @Test
    fun theDefaultNetworksChangesAreWrittenToTheSyncLog() = runBlocking {
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        // Searches only entries logged after index after, so a line already in the replay cache
        // cannot satisfy the wait.
        suspend fun logged(line: String, after: Int) = withTimeout(10_000) {
            while (manager.updates.replayCache.drop(after).none { it == line }) delay(20)
        }
        // Waits up to 10 s for a network callback to be registered before firing any events.
        withTimeout(10_000) { while (connectivity.networkCallbacks.isEmpty()) delay(20) }
        val network = ShadowNetwork.newInstance(1)

        // The cache size is taken just before each event, so each event must add its own line.
        var before = manager.updates.replayCache.size
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        logged("Network status changed: NetworkUnavailable", before)
        before = manager.updates.replayCache.size
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        logged("Network status changed: NetworkAvailable", before)
    }

    @Test
    fun theCloudTermsAcceptanceChangesAreWrittenToTheSyncLog() = runBlocking {
        // Matched by prefix, so any text after the value in a log line is ignored.
        suspend fun logged(line: String) = withTimeout(10_000) {
            while (manager.updates.replayCache.none { it.startsWith(line) }) delay(20)
        }
        // The value set in setUp is logged first, as a date-time at midnight.
        logged("Terms accepted status changed: 2026-03-01T00:00:00")
        dataStore.edit { it[preferences.cloudTermsAcceptedDate] = "2026-03-05" }
        logged("Terms accepted status changed: 2026-03-05T00:00:00")
        // Removing the key is logged as null.
        dataStore.edit { it.remove(preferences.cloudTermsAcceptedDate) }
        logged("Terms accepted status changed: null")
    }

    @Test
    fun premiumTurningOnRefreshesTheSyncAtOnce() = runBlocking {
        signIn()
        createTaskWithSubtask()

        // No sync call follows; a row appearing on the server shows that this change alone started
        // a pass.
        dataStore.edit { it[preferences.proProvider] = "play_store" }

        // Polls the server every 50 ms for up to 10 s.
        withTimeout(10_000) { while (serverRows().isEmpty()) delay(50) }
        assertEquals("Go running", serverRows().single()["title"]!!.jsonPrimitive.content)
    }

    @Test
    fun withoutASignedInUserTheSyncLoopStopsWithNoUserAndSendsNothing() = runBlocking {
        createTaskWithSubtask()

        // withTimeout bounds the loop to 10 s, so the test also checks that SyncRunner returns on
        // its own when no user is signed in.
        withTimeout(10_000) { SyncRunner(manager).run(this) }

        assertEquals(NoUserError("No user found"), manager.syncError.value)
        // The empty assumed revision shows nothing was recorded as pushed; the server is read only
        // after signing in.
        assertEquals("", repository.getTask("t1")!!.assumeRemoteRevision)
        signIn()
        assertEquals(emptyList<JsonObject>(), serverRows())
    }

    @Test
    fun aRecurringTaskWithAnOccurrenceCreatedThroughTheRepositoryIsPushed() = runBlocking {
        signIn()
        repository.saveTask(
            task("r1", "Water the plants").copy(
                recurringType = RecurringType.Weekly, interval = 1, startDay = "2026-03-02",
                daysOfWeek = listOf(WeekdayEnum.Monday, WeekdayEnum.Thursday),
            ),
        )
        // The server row must carry this occurrence's "r1" parent and its day.
        repository.saveOccurrence(
            TaskOccurrence(
                "o1", created, created, false, "", "1-o", "r1", "2026-03-05", created.plusDays(4), null, false, null,
                emptyList(), RecordMetadata(),
            ),
        )

        assertEquals(SyncPushedData, manager.sync(true))

        val recurring = client.from("recurring").select().decodeList<JsonObject>().single()
        assertEquals("Water the plants", recurring["title"]!!.jsonPrimitive.content)
        // Weekdays are sent as one boolean column per day, and Thursday is in daysOfWeek.
        assertTrue(recurring["thursday"]!!.jsonPrimitive.boolean)
        val occurrence = client.from("recurring_occurrence").select().decodeList<JsonObject>().single()
        assertEquals("r1", occurrence["recurring"]!!.jsonPrimitive.content)
        assertEquals("2026-03-05", occurrence["day"]!!.jsonPrimitive.content)
        // The occurrence is read through its parent task and must now assume the revision it was
        // pushed under.
        assertEquals("1-o", repository.getTask("r1")!!.occurrences.single().assumeRemoteRevision)
        assertEquals(SyncEmptyPush, manager.sync(true))
    }

    @Test
    fun aRecurringTasksSubtasksChangedOnTheServerAreMergedInTheRowsOrder() = runBlocking {
        signIn()
        repository.saveTask(
            task("r1", "Water the plants").copy(
                recurringType = RecurringType.Daily, interval = 1, startDay = "2026-03-02",
            ),
        )
        repository.saveSubtask(Subtask("s1", "r1", "Fill the can", 0, created))
        repository.saveSubtask(Subtask("s2", "r1", "Check the soil", 1, created))
        manager.sync(true)

        // another device renames s2, drops s1 and adds s3 before it
        val subtasks = listOf("s3" to "Open the window", "s2" to "Feel the soil").map { (id, title) ->
            buildJsonObject { put("id", id); put("title", title); put("completed_at", null as String?) }
        }
        // Filters on "r1", so the recurring row keeps the local task's id.
        client.from("recurring").update(buildJsonObject {
            put("replication_revision", "2-b")
            put("modified_at", created.plusHours(1).toString())
            put("subtasks", kotlinx.serialization.json.JsonArray(subtasks))
        }) { filter { eq("id", "r1") } }

        assertEquals(SyncEmptyPush, manager.sync(true))

        val read = withTimeout(10_000) {
            repository.observeTask("r1").first { it?.replicationRevision == "2-b" }
        }!!
        // Sorted by orderIndex, s3 comes before s2: the merge follows the row's array order, drops
        // s1, and keeps s2's local createdAt.
        assertEquals(listOf("s3" to "Open the window", "s2" to "Feel the soil"), read.subtasks.sortedBy { it.orderIndex }.map { it.id to it.title })
        assertEquals(created.millis, read.subtasks.single { it.id == "s2" }.createdAt.millis)
    }

    @Test
    fun aStepsSubtaskStatesChangedOnTheServerAreMergedIntoTheStoredOnes() = runBlocking {
        signIn()
        repository.saveTask(task("r1", "Water the plants").copy(recurringType = RecurringType.Daily, interval = 1, startDay = "2026-03-02"))
        repository.saveOccurrence(
            TaskOccurrence("o1", created, created, false, "", "1-o", "r1", "2026-03-05", null, null, false, null, emptyList(), RecordMetadata()),
        )
        repository.saveSubtaskOccurrence(SubtaskOccurrence("so1", "s1", "o1", null, created, created, false))
        repository.saveSubtaskOccurrence(SubtaskOccurrence("so2", "s2", "o1", null, created, created, false))
        manager.sync(true)

        // another device completes s1's state, drops so2 and adds a state for s3
        val done = created.plusHours(2)
        // so1 keeps its id, so the stored state is updated in place; the createdAt assertion below
        // checks that.
        val states = listOf("so1" to "s1", "so3" to "s3").map { (id, subtask) ->
            buildJsonObject { put("id", id); put("subtask", subtask); put("completed_at", done.toString()) }
        }
        client.from("recurring_occurrence").update(buildJsonObject {
            put("replication_revision", "2-o")
            put("modified_at", created.plusHours(1).toString())
            put("subtask_occurrences", kotlinx.serialization.json.JsonArray(states))
        }) { filter { eq("id", "o1") } }

        assertEquals(SyncEmptyPush, manager.sync(true))

        // The occurrence is read as a step, keyed by its recurring task and day.
        val step = withTimeout(10_000) { repository.observeStep("r1", "2026-03-05").first { it?.replicationRevision == "2-o" } }!!
        // Ids are sorted because order is not under test; so2 must be gone.
        assertEquals(listOf("so1", "so3"), step.subtasks.map { it.id }.sorted())
        assertEquals(done.millis, step.subtasks.single { it.id == "so1" }.completedAt!!.millis)
        assertEquals(created.millis, step.subtasks.single { it.id == "so1" }.createdAt.millis)
    }

    @Test
    fun theSettingsRowIsSentAndAChangeOnTheServerIsPulledIntoThePreferences() = runBlocking {
        signIn()
        // The theme is written straight into the DataStore; the settings source reads it from the
        // preferences on the next pass.
        dataStore.edit { it[preferences.themeColor] = "night" }
        manager.sync(true)
        val sent = client.from("settings").select().decodeList<JsonObject>().single()
        assertEquals("night", sent["theme"]!!.jsonPrimitive.content)

        // another device changes the theme
        client.from("settings").update(buildJsonObject {
            put("theme", "nature")
            put("replication_revision", "9-other")
        }) { filter { eq("user_id", sent["user_id"]!!.jsonPrimitive.content) } }

        // The pull alone updates the preferences, and nothing is pushed back.
        assertEquals(SyncEmptyPush, manager.sync(true))
        assertEquals("nature", preferences.observeThemeColor().first())
    }
}
