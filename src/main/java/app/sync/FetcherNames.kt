package app.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * The fetchers' other names for the sync's own types. Each fetcher was written with its own
 * names; they stand here for the classes the rest of the sync uses.
 */

/** A request that failed in transport or timed out: the server is taken as unavailable. */
typealias NetworkError = ServerUnavailable
typealias NetworkException = ServerUnavailable
typealias NetworkUnavailableException = ServerUnavailable
typealias ServerUnavailableException = ServerUnavailable
typealias ServerFailureException = ServerUnavailable
typealias ConnectionError = ServerUnavailable
typealias NoConnection = ServerUnavailable
typealias RetryException = ServerUnavailable

/** A written row's replication revision alone (`select=replication_revision`). */
typealias SettingsRevision = CacheEntry
typealias ReplicationRevisionResponse = CacheEntry

/** The created row's revision under the name some fetchers read. */
val CreateResponse.revision: String get() = replicationRevision

/** The fetchers that log by a named argument call it `error`. */
fun SyncContext.logError(error: UnacceptableStatusException, msg: String) = logError(e = error, msg = msg)

/** A created row's id and replication revision (`select=replication_revision,id`). */
@Serializable
data class RevisionRow(
    val id: String,
    @SerialName("replication_revision") val replicationRevision: String,
)
