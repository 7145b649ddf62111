package app.sync

/**
 * The outcome of one sync pass (SyncManager.sync), as SyncRunner reads it: the loop goes on after
 * [SyncEmptyPush] and [SyncPushedData], and after a [SyncFailure] of [ServerUnavailable]; it stops
 * on any other failure, on [NotLoggedIn] and on [TermsNotAccepted].
 */
abstract class SyncResult {
    /** The user has not accepted the cloud terms, so nothing was sent or fetched. */
    data object TermsNotAccepted : SyncResult()
}

/** The pass sent no local change (the server's changes, if any, were taken in). */
data object SyncEmptyPush : SyncResult()

/** The pass sent at least one local change. */
data object SyncPushedData : SyncResult()

/** The pass stopped on [error]. */
data class SyncFailure(val error: TransferException) : SyncResult()

/** No user is signed in, so nothing was sent or fetched. */
data object NotLoggedIn : SyncResult()

/** The error SyncRunner publishes for [SyncResult.TermsNotAccepted]. */
typealias TermsNotAcceptedError = TermsNotAccepted
