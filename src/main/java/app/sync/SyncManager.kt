package app.sync

import android.content.SharedPreferences
import app.auth.AuthManager
import app.connectivity.NetworkMonitor
import app.network.NetworkCallbackRegistration
import app.datetime.TimeFormatter
import app.notifications.alerts.AlertScheduler
import app.notifications.flow.EventBus
import app.prefs.UserPreferencesStore
import app.flow2.Token
import app.recurring.version
import io.sentry.hints.LogReporter
import io.sentry.hints.i_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sync.model.RecurringDto

/**
 * Cloud sync of the signed-in user's data with the server. A pass (sync) sends the local changes
 * of every replicated table and takes in the server's rows received since the last pass, through
 * [SyncEngine]; SyncRunner repeats passes while the user stays signed in. A pass without a
 * signed-in user, or before the cloud terms are accepted, sends nothing.
 *
 * The DI graph (ServiceFactory case 9) builds it in the tree's 13-argument shape: the sync context
 * (g6.t_2's shape: Supabase client, logger, IO dispatcher), the sign-in, the "preferences"
 * SharedPreferences, the checkpoint store (g6.j_2 over them), the clock, the alert scheduler, the
 * logger, the network watcher (S4.g_2), the preference store (cloud terms), and the sync's sources
 * in pass order: tasks (j6.t_2), recurring tasks (j6.e_2), their occurrences (j6.i_2) and the
 * settings (j6.m_2). The graph's values that no written part reads are kept as they are handed in.
 */
class SyncManager(
    val remoteDataSource: SyncContext,
    val authManager: AuthManager,
    val preferences: SharedPreferences?,
    settingsStore: SettingsPreferences,
    val clock: TimeFormatter?,
    val alertScheduler: AlertScheduler?,
    val logger: i_2?,
    val networkMonitor: NetworkMonitor?,
    private val preferencesStore: UserPreferencesStore,
    taskSource: app.recurring.TaskDataSource,
    recurringSource: app.recurring.RecurringTaskRepository,
    occurrenceSource: app.recurring.RecurringOccurrenceSync,
    val settingsSource: app.recurring.SyncRepository,
) {
    private val state = MutableStateFlow<SyncStatus>(SyncStatus.Idle)
    private val scope = CoroutineScope(SupervisorJob() + remoteDataSource.scope)
    private var runner: Job? = null

    private val engine = SyncEngine(
        remoteDataSource,
        settingsStore,
        listOf(
            TaskTable(taskSource),
            SourceTable(recurringSource, RecurringDto.serializer(), RecurringDto::modifiedAt),
            OccurrenceTable(occurrenceSource),
        ),
        SettingsTable(remoteDataSource, SyncWorker(settingsSource)),
    ) { progress -> state.value = SyncStatus.Transfer(progress) }

    /** The task sources' resolvers in pass order (tasks, recurring tasks), through which fetchByName looks a name up. */
    private val resolvers = listOf(SchemaResolver(taskSource), SchemaResolver(recurringSource))

    /** Whether the user holds premium (the tree's `flowHolder.m`); collectUpdates refreshes the sync when it turns true. */
    val flowHolder = SyncFlowHolder(preferencesStore)

    /** The state of the last or running pass. */
    val syncState: StateFlow<SyncStatus> = state.asStateFlow()

    /** The error the sync loop stopped on (or, for ServerUnavailable, goes on after); null while fine. */
    val syncError = MutableStateFlow<TransferException?>(null)

    /** Whether a user is signed in, as the auth state last told. */
    val authenticatedFlow = MutableStateFlow(false)

    /** Empty pushes in a row after which a pass also takes in the server's rows. */
    val maxEmptySyncs = 3

    /** Pause between two passes of the sync loop, in milliseconds. */
    val syncInterval = 10_000L

    /** Set once the loop is to end. */
    @Volatile
    var isStopped = false
        private set

    /** The last 100 lines of the sync log ([log]), replayed to each new collector. */
    private val logLines = MutableSharedFlow<String>(replay = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The sync log, line by line: what the loop, the auth and network watchers and the passes report. */
    val updates: SharedFlow<String> = logLines.asSharedFlow()

    init {
        // Accepting the cloud terms starts the loop for a signed-in user, as signing in does.
        scope.launch {
            preferencesStore.observeCloudTerms().map { it != null }.distinctUntilChanged()
                .collect { accepted -> if (accepted && authenticatedFlow.value) start() }
        }
        // The device's default network, as the tree's status flow over the graph's network watcher
        // reports it, goes to the sync log line by line (the tree's NetworkStatusLogger).
        if (networkMonitor != null) {
            val networkLog = NetworkStatusLogger(this)
            scope.launch { callbackFlow(NetworkCallbackRegistration(networkMonitor)).collect { networkLog.onStatus(it) } }
        }
        // The cloud terms' acceptance date, as the tree's preference mappers read it, goes to the sync log
        // on each change (the tree's TermsStatusLogger).
        val termsLog = TermsStatusLogger(this)
        scope.launch { preferencesStore.observeCloudTermsDateTime().distinctUntilChanged().collect { termsLog(it) } }
        // Premium turning on refreshes the sync at once (the tree's collectUpdates, StateCollector kind 6).
        scope.launch { collectUpdates(this@SyncManager) }
    }

    fun log(message: String) {
        LogReporter.log("Sync", message)
        logLines.tryEmit(message)
    }

    /**
     * One pass: local changes are sent; with [pull] the server's rows come in too. Ends in
     * NotLoggedIn without a user and TermsNotAccepted before the cloud terms are accepted, having
     * sent nothing; a transfer error ends it in SyncFailure.
     */
    suspend fun sync(pull: Boolean): SyncResult {
        val user = authManager.currentUser() ?: return NotLoggedIn
        if (preferencesStore.observeCloudTerms().first() == null) return SyncResult.TermsNotAccepted
        return try {
            if (engine.runSync(user.id, pull)) SyncPushedData else SyncEmptyPush
        } catch (e: TransferException) {
            state.value = SyncStatus.Failed(e)
            SyncFailure(e)
        }
    }

    /** A full pass, sending and taking in (the tree's sync() with no argument, whose frame is ResumeQueueT). */
    suspend fun sync(): SyncResult = sync(true)

    /** One full pass now (send and take in); its error, if any, is published. */
    suspend fun refresh(): SyncResult {
        val result = sync(true)
        syncError.update {
            when (result) {
                is SyncFailure -> result.error
                is NotLoggedIn -> NoUserError("No user found")
                is SyncResult.TermsNotAccepted -> TermsNotAcceptedError()
                else -> null
            }
        }
        return result
    }

    /**
     * A full pass for the signed-in user with its errors thrown (the tree's runAll, whose frame is
     * ResumeQueueU): NoUserError without a user, a transfer error as the engine meets it.
     */
    suspend fun runAll(): Boolean {
        val user = authManager.currentUser() ?: throw NoUserError("No user found")
        return engine.runSync(user.id, true)
    }

    /**
     * Takes in the server's rows of every table since its checkpoint, sending nothing (the tree's
     * collect, whose frame is ResumeQueueD); NoUserError without a user.
     */
    suspend fun collect() {
        val user = authManager.currentUser() ?: throw NoUserError("No user found")
        engine.pullAll(user.id)
    }

    /** The tables' checkpoints as stored (the tree's loadAll, whose frame is ResumeQueueK). */
    suspend fun loadAll(): Map<String, Checkpoint> = engine.loadCheckpoints()

    /** Sends the local changes of every table and takes nothing in (the tree's flushAll, frame ResumeQueueM). */
    suspend fun flushAll(): SyncResult = sync(false)

    /** Forgets the tables' checkpoints, so the next pull takes in every row again (the tree's rebuild, frame ResumeQueueQ). */
    suspend fun rebuild() = engine.clearCheckpoints()

    /** Takes in the server's rows of every table for [userId] (the signed-in user when null); the next page's number (the tree's fetchPage, frame ResumeQueueE). */
    suspend fun fetchPage(userId: String?, page: Int): Int {
        engine.pullAll(userId ?: authManager.currentUser()?.id ?: return page)
        log("Page $page taken in")
        return page + 1
    }

    /** The stored checkpoint of [table], logged with the page reached (the tree's fetchPageAt, frame ResumeQueueF). */
    suspend fun fetchPageAt(table: String, page: Int): Checkpoint? {
        val checkpoint = loadAll()[table]
        log("$table at page $page: $checkpoint")
        return checkpoint
    }

    /** The first source's entries for [name], one a stored source (the tree's fetchByName, frame ResumeQueueH). */
    suspend fun fetchByName(name: String): List<Token?> {
        for (resolver in resolvers) {
            val items = resolver.listItems(name)
            if (items.any { it != null }) {
                log("$name found in ${resolver.getTableName()}")
                return items
            }
        }
        return emptyList()
    }

    /** The counter a new settings revision ("<counter>-<hash>") takes past [revision]'s and the stored settings' (the tree's resolveVersion, frame ResumeQueueP). */
    suspend fun resolveVersion(revision: String?): Int {
        val version = revision?.substringBefore('-')?.toIntOrNull()
        val stored = settingsSource.load().version.substringBefore('-').toIntOrNull() ?: 0
        return maxOf(version ?: 0, stored) + 1
    }

    /** The counter of the stored settings' revision, [revision]'s while they still hold it (the tree's lookup, frame ResumeQueueR). */
    suspend fun lookup(revision: String?): Int? {
        val version = revision?.substringBefore('-')?.toIntOrNull()
        val stored = settingsSource.load().version
        return if (stored == revision) version else stored.substringBefore('-').toIntOrNull()
    }

    /** Sends what waits, then forgets the tables' checkpoints, so the next pass takes every row in again (the tree's compact, frame ResumeQueueS). */
    suspend fun compact() {
        flushAll()
        rebuild()
    }

    /**
     * Starts the sync loop when a user signs in, and ends it when they sign out; then the tables'
     * checkpoints are forgotten, so the next sign-in (another user, or the same after the local
     * data was reset) takes in all of its rows.
     */
    fun onAuthStateChanged(authenticated: Boolean) {
        if (authenticated) start() else {
            stop()
            scope.launch { engine.clearCheckpoints() }
        }
    }

    /** Runs the sync loop (SyncRunner) in the background unless it is running already. */
    fun start() {
        if (runner?.isActive == true) return
        isStopped = false
        runner = scope.launch { SyncRunner(this@SyncManager).run(this) }
    }

    fun stop() {
        isStopped = true
        runner?.cancel()
        runner = null
        state.value = SyncStatus.Idle
    }

    /**
     * The sync's local data goes before a sign-out (account LogoutContinuation): the loop stops and
     * the tables' checkpoints are forgotten, so the next sign-in takes in all of its rows.
     */
    suspend fun clearLocalData() {
        stop()
        engine.clearCheckpoints()
    }

    companion object {
        /** A pass run for [owner] (the tree's static syncInternal, whose frame is ResumeQueueStatic). */
        @JvmStatic
        suspend fun syncInternal(owner: SyncManager, pull: Boolean): SyncResult = owner.sync(pull)
    }
}
