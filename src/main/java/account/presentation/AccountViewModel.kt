/*
 * Holds the state of the account screen and the actions behind it. uiState is the one writable
 * state: it starts at LoadingState, and the helper classes change it through this ViewModel's
 * public fields. accountState combines uiState with the auth session status and the stored account
 * settings through AccountStateMapper. syncStatus, credentialsValid and dateLabel are each shared
 * with WhileSubscribed(5000), so their upstream stops five seconds after the last collector
 * leaves.
 */
package account.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthManager
import app.account.NetworkMonitor
import app.authclient.AuthPlugin
import app.datetime.TimeFormatter
import app.plugins.AuthPlugins
import app.prefs.UserPreferencesStore
import app.sync.SyncManager
import app.sync.SyncStatus
import app.ui.content.ScheduleRepository
import io.sentry.hints.i_2
import premium.sync.EntitlementSyncer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountViewModel(
    val syncManager: SyncManager,
    val authManager: AuthManager,
    val sessionStore: ScheduleRepository,
    val dateTimeProvider: TimeFormatter,
    val accountNavigationEventHolder: NetworkMonitor,
    val analytics: EntitlementSyncer,
    val hints: i_2,
    preferences: UserPreferencesStore,
) : ViewModel() {

    /**
     * Each sync state runs SyncStateObserver as a side effect before it is cached. Collectors see
     * Idle until the first emission.
     */
    val syncStatus = syncManager.syncState
        .onEach { SyncStateObserver(this).run(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), SyncStatus.Idle)

    /**
     * LoginContinuation, SubmitContinuation and setSyncEnabled write to this flow.
     */
    val uiState = MutableStateFlow<AccountUiState>(AccountUiState.LoadingState)

    // Combines the local UI state with the auth session and the stored account settings
    val accountState = combine(
        uiState,
        (AuthPlugins.get(authManager.client) as AuthPlugin).sessionStatus.map { authManager.toSessionState(it) },
        preferences.accountSettings()
    ) { state, session, settings -> AccountStateMapper(this).run(state, session, settings) }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), AccountUiState.LoadingState)

    /**
     * The value is false until all three sources have emitted. After that it is true only when
     * CredentialValidator accepts the current values.
     */
    val credentialsValid = combine(
        preferences.username(),
        preferences.password(),
        preferences.dataStore.data.map { preferences.readRememberMe(it) }
    ) { username, password, rememberMe -> CredentialValidator.validate(username, password, rememberMe) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    /**
     * This is Compose state, not a flow. dateLabel reads it through snapshotFlow so that a new
     * date emits a new label.
     */
    val selectedDate = mutableStateOf(dateTimeProvider.today(null))

    /**
     * The label is recomputed when the date or the sync state changes, and it stays empty until
     * both have emitted.
     */
    val dateLabel = combine(snapshotFlow { selectedDate.value }, syncManager.syncState) { date, state ->
        DateLabelMapper(this).run(date, state)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), "")

    init {
        // The loader runs once per ViewModel and is cancelled when viewModelScope is cleared.
        viewModelScope.launch { AccountLoader(this@AccountViewModel).run() }
    }

    fun setSyncEnabled(enabled: Boolean) {
        if (enabled) {
            if (uiState.value is AccountUiState.ValidSession) {
                // Only a ValidSession is marked as loading here. Any other state is left
                // unchanged.
                uiState.update { (it as AccountUiState.ValidSession).copy(loading = true) }
            }
            // DeleteCompletion receives null if deleteAccount finishes normally, or the failure or
            // cancellation cause.
            viewModelScope.launch {
                deleteAccount()
            }.invokeOnCompletion { DeleteCompletion(this).run(it) }
        } else {
            viewModelScope.launch {
                syncManager.refresh()
            }
        }
    }
}
