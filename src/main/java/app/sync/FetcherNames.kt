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

/** ColumnRevisionLoader's name for its revision. */
val RevisionRow.revision: String get() = replicationRevision

/** ColumnRevisionLoader's name for a result of another size than the rows sent. */
typealias ResultSizeException = UnacceptableStatusException

/** FetchByIdCoroutine's name for the row it updates: the recurring table's (see app.model.SyncRow). */
typealias SyncRecord = sync.model.RecurringDto

/** RecordQuery's name for the id a row is fetched by. */
typealias PrimaryKey = IdColumnValue

/** RecordQuery reads Postgrest's config as `settings` and its property conversion method as `requestTimeout`. */
val io.github.jan.supabase.postgrest.Postgrest.settings: io.github.jan.supabase.postgrest.Postgrest.Config get() = config
val io.github.jan.supabase.postgrest.Postgrest.Config.requestTimeout: io.github.jan.supabase.postgrest.PropertyConversionMethod
    get() = propertyConversionMethod

/** The column-map loaders' names: the sync context, its client, the query builder's schema and table, a result's Postgrest plugin, the default schema. */
typealias DeferredQueueReceiver = SyncContext
val SyncContext.remote: io.github.jan.supabase.SupabaseClient get() = client
val io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder.target: String get() = schema
val io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder.path: String get() = table
val io.github.jan.supabase.postgrest.result.PostgrestResult.client: io.github.jan.supabase.postgrest.Postgrest get() = postgrest
val io.github.jan.supabase.postgrest.Postgrest.Config.schema: String get() = defaultSchema

/** NetworkStatusLogger's name for the sync log it writes to (SyncManager.log). */
typealias StatusLogger = SyncManager
