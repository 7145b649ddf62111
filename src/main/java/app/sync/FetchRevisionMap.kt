/*
 * Inserts a batch of recurring occurrences into a Postgrest table and returns each new row's
 * replication revision keyed by id. The number of returned rows must equal the batch size. Network
 * failures become ServerUnavailable, and REST errors go through toSyncException.
 */
package app.sync

import sync.model.RecurringOccurrenceDto
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.ktor.client.plugins.HttpRequestTimeoutException

/**
 * Inserts the given rows and returns their revisions [CacheEntry] by id
 */
    internal suspend fun SyncContext.fetchRevisionMap(
        source: String,
        items: ArrayList<RecurringOccurrenceDto>
    ): Map<String, CacheEntry> {
        try {
            val resp = client.from(source).insert(items) {
                select(Columns.list("replication_revision", "id"))
            }
            val listJson = resp.decodeList<RevisionRow>()

            // Sending three items and getting two rows back fails here, and the catch below logs
            // it.
            if (listJson.size != items.size) throw UnacceptableStatusException()

            // associate keeps the last row for a repeated id, so the map can hold fewer entries
            // than there are rows.
            return listJson.associate { row ->
                row.id to CacheEntry(
                    replicationRevision = row.replicationRevision
                )
            }
        } catch (e: HttpRequestTimeoutException) {
            throw ServerUnavailable()
        } catch (e: HttpRequestException) {
            throw ServerUnavailable()
        } catch (e: RestException) {
            throw toSyncException(e)
        } catch (e: UnacceptableStatusException) {
            logError(e, "Creating error: result size is different")
            throw e
        }
    }
