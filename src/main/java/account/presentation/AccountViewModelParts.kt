package account.presentation

import androidx.datastore.preferences.core.Preferences
import app.auth.AuthManager
import app.auth.AuthState
import app.auth.Authenticated
import app.auth.NotAuthenticated
import app.auth.SyncUser
import app.datetime.TimeFormatter
import app.plugins.AuthPlugins
import app.prefs.PreferenceDefaults
import app.prefs.UserPreferencesStore
import app.stats.resetLocalData
import app.sync.SyncManager
import app.sync.SyncRequest
import app.sync.SyncStatus
import app.ui.content.ScheduleRepository
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import premium.sync.EntitlementSyncer

// The account view model's helpers, written from their callers (AccountViewModel, its
// continuations, the account screen's references and the R8 lambda groups PurchaseCallbacks
// case 2 and CallbackInvoker cases 4 and 5, which hold the original bodies of its actions).

/** Sends one event through the entitlement syncer. */
internal suspend fun EntitlementSyncer.track(event: SyncRequest) = sync(event)

/** The view model's analytics argument, under the name SignOutCoroutine reads. */
internal val AccountViewModel.entitlementSyncer: EntitlementSyncer get() = analytics

/**
 * The app's sign-in state for a supabase-kt session status: the tree's mapping, app.flow.SwitchingFlowCollector
 * kind 14 (the session's user and source kind, Unselected while loading, SignedOut after a failed refresh).
 */
internal suspend fun AuthManager.toSessionState(status: SessionStatus): AuthState? {
    var state: AuthState? = null
    app.flow.SwitchingFlowCollector(14, kotlinx.coroutines.flow.FlowCollector<Any?> { state = it as AuthState }, this).emit(status)
    return state
}

/** The stored settings the signed-in account shows: the date the cloud terms were accepted (null: not yet). */
internal fun UserPreferencesStore.accountSettings(): Flow<String?> = observeCloudTermsDate()

/** The store's DataStore. */
internal val UserPreferencesStore.dataStore get() = userPreferences

/** The theme colour id (PreferenceDefaults.dayValue is its default). */
internal fun UserPreferencesStore.username(): Flow<String> = observeThemeColor()

/** The dark-theme setting (PreferenceDefaults.followSystemValue is its default). */
internal fun UserPreferencesStore.password(): Flow<String> =
    observeDarkTheme().map { it ?: PreferenceDefaults.followSystemValue }

/** Whether icon analytics is on. */
internal fun UserPreferencesStore.readRememberMe(preferences: Preferences): Boolean =
    preferences[isIconAnalyticsEnabled] == true

/** The start of today in the zone (the default zone for null). */
internal fun TimeFormatter.today(zone: DateTimeZone?): DateTime = now(zone).withTimeAtStartOfDay()

/** Before a sign-in: the sync loop of any earlier session stops. */
internal fun SyncManager.prepareForLogin() = stop()

/** Signs out: the sync loop stops and the local session ends; a failure comes back as the result. */
internal suspend fun ScheduleRepository.signOut(): Result<Unit> = runCatching {
    syncManager.stop()
    authManager.signOut()
}

internal suspend fun ScheduleRepository.logout() {
    signOut()
}

/** The local data the account deletion empties (DeleteAccountCoroutine): the session store's. */
internal val AccountViewModel.localStore: ScheduleRepository get() = sessionStore

/** Empties the local data, as the advanced reset does. */
internal suspend fun ScheduleRepository.clear() = resetLocalData().getOrThrow()

/** The signed-in account for a user. */
private fun validSession(user: SyncUser, previous: AccountUiState) =
    (previous as? ValidSessionState)?.takeIf { it.id == user.id }
        ?: ValidSessionState(id = user.id, email = user.email.orEmpty())

/** The signed-in account, waiting for the cloud terms as the shown account state of the same user says. */
private fun ValidSessionState.withTermsOf(shown: AccountUiState) =
    if (shown is ValidSessionState && shown.id == id) copy(navigateToTerms = shown.navigateToTerms) else this

/**
 * Loads the account state: the session's user as a signed-in account, else the first sign-in
 * form; then follows the session (a sign-out returns to the sign-in form).
 */
internal class AccountLoader(private val viewModel: AccountViewModel) {
    suspend fun run(): Unit = with(viewModel) {
        coroutineScope {
            // The account screen's navigation events (a deep link's sign-in code) for the view model's lifetime.
            launch { observeState() }
            // Whether a signed-in account still waits for the cloud terms (the stored date) is carried
            // into uiState too, which the account screen (app.compose.util.AccountScreen) shows.
            launch {
                accountState.collect { shown ->
                    if (shown is ValidSessionState) uiState.update {
                        if (it is ValidSessionState) it.withTermsOf(shown) else it
                    }
                }
            }
            AuthPlugins.get(authManager.client).sessionStatus.collect { status ->
                when (val session = authManager.toSessionState(status)) {
                    // the account state may have shown this user before uiState did (its next, equal value is not emitted again)
                    is Authenticated -> session.user?.let { user -> uiState.update { validSession(user, it).withTermsOf(accountState.value) } }
                    is NotAuthenticated -> uiState.update {
                        if (it is InitialSetupState || it is RequestCodeState) it else InitialSetupState()
                    }
                    else -> {}
                }
            }
        }
    }
}

/** The account as shown: the view model's state, with the session's user and whether the cloud terms still wait. */
internal class AccountStateMapper(private val viewModel: AccountViewModel) {
    fun run(state: AccountUiState, session: AuthState?, cloudTermsDate: String?): AccountUiState {
        val shown = when {
            session is Authenticated && session.user != null -> validSession(session.user, state)
            session is NotAuthenticated && state is ValidSessionState -> InitialSetupState()
            else -> state
        }
        return if (shown is ValidSessionState) shown.copy(navigateToTerms = cloudTermsDate == null) else shown
    }
}

/** A failed sync pass is shown on the signed-in account. */
internal class SyncStateObserver(private val viewModel: AccountViewModel) {
    fun run(status: SyncStatus) {
        if (status !is SyncStatus.Failed) return
        viewModel.uiState.update {
            if (it is ValidSessionState) it.copy(errorMessage = status.error.message ?: "Sync failed.") else it
        }
    }
}

/** The selected day as the account screen labels it. */
internal class DateLabelMapper(private val viewModel: AccountViewModel) {
    fun run(date: DateTime, state: SyncStatus): String = viewModel.dateTimeProvider.formatDateMedium(date)
}

/** After the account deletion: the signed-in account stops loading; an error shows its message. */
internal class DeleteCompletion(private val viewModel: AccountViewModel) {
    fun run(cause: Throwable?) {
        viewModel.uiState.update {
            if (it !is ValidSessionState) it
            else if (cause == null || cause is CancellationException) it.copy(loading = false)
            else it.copy(loading = false, errorMessage = "Unexpected Error deleting account. Please try again.")
        }
    }
}

/**
 * Asks the server to send a sign-in code to the e-mail; on success the code entry follows: the function
 * reference whose body R8 put into the tree's SwitchDispatcher (kind 12, app.ui3.AccountLoginCallback).
 */
fun AccountViewModel.requestCodeForEmail(email: String) {
    app.ui3.AccountLoginCallback(1, this, AccountViewModel::class.java, "requestCodeForEmail",
        "requestCodeForEmail(Ljava/lang/String;)V", 0, 12).invoke(email)
}

/**
 * Signs in with the code the server sent to the e-mail: the function reference whose body R8 put
 * into the tree's PurchaseCallbacks (kind 2: the state shows loading, then the sign-in runs).
 */
fun AccountViewModel.verifyCode(email: String, code: String) {
    app.paywall.PurchaseCallbacks(2, this, AccountViewModel::class.java, "verifyCode",
        "verifyCode(Ljava/lang/String;Ljava/lang/String;)V", 0, 2).invoke(email, code)
}

/**
 * Starts a sync pass (account.presentation.AccountContent's `viewModel::start`, the sync status row's refresh):
 * the function reference whose body R8 put into the tree's CallbackInvoker (kind 4: the sync manager's refresh).
 */
fun AccountViewModel.start() {
    app.ui3.CallbackInvoker(this, 4).invoke()
}

/** Clears the shown error: the function reference whose body R8 put into the tree's CallbackInvoker (kind 5). */
fun AccountViewModel.resetErrorMessage() {
    app.ui3.CallbackInvoker(this, 5).invoke()
}

/** The account screen's label of the time since the last sync (app.compose.util.AccountScreen collects it): the view model's [AccountViewModel.dateLabel]. */
val AccountViewModel.elapsedTimeSyncCompleted: StateFlow<String> get() = dateLabel

/**
 * The flag the account screen leaves on (app.compose.util.AccountScreen collects it and runs its
 * onExit once it is raised): the view model's one other collected flag, [AccountViewModel.credentialsValid],
 * which no other code reads (the three stored values left as they were on a new install).
 * The settings page hands the screen no onExit.
 */
val AccountViewModel.exitRequested: StateFlow<Boolean> get() = credentialsValid
