/*
 * Inserts a batch of records into one table and returns a map from each returned row id to a
 * CacheEntry holding that row's replication revision. Timeouts and HTTP failures become
 * RetryException, REST errors go through ctx.mapError, and a row-count mismatch is logged and
 * rethrown.
 */
package app.sync

import app.model.SyncRecord
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.coroutines.CoroutineScope

/** Inserts [cols] into [table] and maps each returned row to its replication revision. */
internal class ColumnRevisionLoader(
    private val ctx: SyncContext,
    private val table: String,
    private val cols: List<SyncRecord>,
) {
    suspend operator fun invoke(request: CoroutineScope): Map<String, CacheEntry> {
        try {
            val keys = ctx.client.from(table)
                .insert(cols) {
                    // Asks the insert to return only the revision and id of each created row, so
                    // the response decodes straight into RevisionRow.
                    select(Columns.list("replication_revision", "id"))
                }
                .decodeList<RevisionRow>()
            // Every sent record must come back as a row; if three records are sent and two rows
            // return, the batch fails as a whole.
            if (keys.size != cols.size) {
                throw ResultSizeException()
            }
            // If two returned rows share an id, the later row's revision wins in the map.
            return keys.associate { it.id to CacheEntry(it.revision) }
        } catch (e: HttpRequestTimeoutException) {
            // Timeouts and transport failures are both converted to RetryException.
            throw RetryException()
        } catch (e: HttpRequestException) {
            throw RetryException()
        } catch (e: RestException) {
            throw ctx.mapError(e)
        } catch (e: ResultSizeException) {
            // The mismatch is logged here and then rethrown unchanged.
            ctx.logError(e, "Creating error: result size is different")
            throw e
        }
    }
}
