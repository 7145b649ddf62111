/*
 * Inserts a batch of rows into the table resolved from tableName and returns each new row's id
 * mapped to a CacheEntry built from its replication_revision. Retry and server failures become
 * ServerUnavailable, and client failures go through the context's mapError. A reply whose row
 * count differs from the batch is logged and rethrown.
 */
package app.sync

import io.github.jan.supabase.postgrest.query.Columns
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import sync.model.RecurringOccurrenceDto

internal class ColumnMetadataFetcher(
    private val client: SyncContext,
    private val tableName: String,
    private val columnNames: List<RecurringOccurrenceDto>,
) {
    suspend fun fetch(): Map<String, CacheEntry> {
        try {
            val context = client.client.resolveContext(tableName)
            val connection = context.connection
            val response = connection.from(context.region, context.table).insert(columnNames) {
                select(Columns.list("replication_revision", "id"))
            }
            val createResults = response.decodeList<CreateResponse>()
            // If three rows are sent and only two come back, this throws, and the last catch below
            // logs the exception and rethrows it.
            if (createResults.size != columnNames.size) throw UnacceptableStatusException()
            return createResults.associate { it.id to CacheEntry(it.replicationRevision) }
        } catch (e: app.http.RetryException) {
            throw ServerUnavailable()
        } catch (e: ServerException) {
            throw ServerUnavailable()
        } catch (e: ClientException) {
            throw client.mapError(e)
        } catch (e: UnacceptableStatusException) {
            client.logError(e, "Creating error: result size is different")
            throw e
        }
    }
}
