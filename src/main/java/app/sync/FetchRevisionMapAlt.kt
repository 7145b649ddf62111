/*
 * Inserts a batch of recurring occurrences and maps each returned id to a CacheEntry holding its
 * replication revision, requiring one returned row per item sent. Timeouts and HTTP failures raise
 * ServerUnavailable, and toSyncException translates REST errors.
 */
package app.sync

import sync.model.RecurringOccurrenceDto
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.ktor.client.plugins.HttpRequestTimeoutException

internal suspend fun SyncContext.fetchRevisionMapAlt(
    source: String,
    items: ArrayList<RecurringOccurrenceDto>
): Map<String, CacheEntry> {
    try {
        val resp = client.from(source).insert(items) {
            select(Columns.list("replication_revision", "id"))
        }
        val listJson = resp.decodeList<RevisionRow>()

        // Only the counts are compared, not which ids came back.
        if (listJson.size != items.size) throw UnacceptableStatusException()

        return listJson.associate {
            row ->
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
        // The size-check exception thrown in the try is caught here, logged, then rethrown
        // unchanged.
        logError(e, "Creating error: result size is different")
        throw e
    }
}
