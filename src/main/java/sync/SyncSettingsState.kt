package sync

/**
 * The cloud-sync setting's state and the part of its view model that the R8-merged combine
 * AlertsMappingAction (kind 1) uses; written from that combine, their only caller in the tree (the
 * sync setting's view model and screen are not in the tree): idle, signed out (with the error
 * that signed it out, if any), connecting, or signed in to an account, never synced or not.
 */
sealed class SyncState

data object SyncIdle : SyncState()

data object SyncConnecting : SyncState()

data class SyncSignedOut(val error: String? = null) : SyncState()

data class SyncSignedIn(
    val accountId: String,
    val accountName: String,
    val neverSynced: Boolean,
) : SyncState()

/** The sync setting's view model as the combine calls it: it can switch sync off. */
interface SyncViewModel {
    fun setSyncEnabled(enabled: Boolean)
}
