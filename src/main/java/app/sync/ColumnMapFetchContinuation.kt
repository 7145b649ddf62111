/*
 * Inserts a batch of rows into the given table and returns a map from each new row's id to a
 * CacheEntry holding its returned revision. A response with a row count unlike the batch size
 * raises a LogicError, which is logged and rethrown. Timeouts and request failures surface as
 * ServerUnavailable.
 */
package app.sync

import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.ktor.client.plugins.HttpRequestTimeoutException
import sync.model.UpdateCreateRevaluationRequest

internal suspend fun SyncContext.columnMapFetch(
    tableId: String,
    columnNames: ArrayList<UpdateCreateRevaluationRequest>,
): Map<String, CacheEntry> {
    try {
        val response = client.from(tableId).insert(columnNames) {
            // only the id and the new revision of each created row are returned
            select(Columns.list("replication_revision", "id"))
        }
        val data =
            response.decodeList<CreateResponse>()
                .let { result ->
                    if (result.size != columnNames.size) {
                        throw LogicError()
                    } else {
                        result
                    }
                }
                .associate { it.id to CacheEntry(it.replicationRevision) }

        return data
    } catch (e: HttpRequestTimeoutException) {
        throw ServerUnavailable()
    } catch (e: HttpRequestException) {
        throw ServerUnavailable()
    } catch (e: RestException) {
        throw toException(e)
    } catch (e: LogicError) {
        logError(e, "Creating error: result size is different")
        throw e
    }
}
