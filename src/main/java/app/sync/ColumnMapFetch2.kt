package app.sync

import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.coroutines.CoroutineScope
import model.InsertDto

/**
 * Inserts the rows into [table] and returns, keyed by id, the replication
 * revision the server reported for each inserted row.
 */
internal class ColumnMapFetch2(
    private val repository: SyncContext,
    private val table: String,
    private val ids: List<InsertDto>,
) {
    /**
     * On failure, request errors are mapped before reaching the caller; cancellation is not caught
     * here and propagates as thrown.
     */
    suspend operator fun invoke(scope: CoroutineScope): Map<String, CacheEntry> {
        try {
            val result = repository.supabase
                .from(table)
                .insert(ids) {
                    // Only the columns needed for the returned map
                    select(Columns.list("replication_revision", "id"))
                }
                .decodeList<CreateResponse>()

            // One returned row per inserted row
            if (result.size != ids.size) {
                // A count mismatch means some inserted rows cannot be matched to a revision, so
                // the whole result is rejected.
                throw UnacceptableStatusException()
            }

            // Duplicate ids in the response keep only the last row's revision.
            return result.associate {
                it.id to CacheEntry(it.revision)
            }
        } catch (e: RestException) {
            throw repository.mapError(e)
        } catch (e: HttpRequestTimeoutException) {
            throw ServerUnavailable()
        } catch (e: HttpRequestException) {
            throw ServerUnavailable()
        } catch (e: UnacceptableStatusException) {
            repository.logError(error = e, "Creating error: result size is different")
            throw e
        }
    }
}
