/*
 * Pushes a changed recurring occurrence to a Postgrest table as an update guarded by the caller's
 * last known replication revision, and returns the revision the server then holds. A row edited
 * elsewhere no longer carries that revision, so it matches nothing and the call fails instead of
 * overwriting it. Timeouts and HTTP failures become ServerUnavailable, and REST errors go through
 * toSyncException.
 */
package app.sync

import sync.model.RecurringOccurrenceDto
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import io.ktor.client.plugins.HttpRequestTimeoutException

/**
 * Updates the row matching id, user and revision and returns the stored entry
 */
    internal suspend fun SyncContext.fetchItem(
        source: String,
        request: RecurringOccurrenceDto,
        key: IdColumnValue,
        userId: String,
        replicationRevision: String
    ): CacheEntry? {
        try {
            val response = client.from(source).update(request) {
                select(Columns.list("replication_revision"))
                // The exact count gives countOrNull a number to check; a stale revision yields 0
                // and is rejected below.
                count(Count.EXACT)
                filter {
                    eq("id", key.id)
                    eq("user_id", userId)
                    eq("replication_revision", replicationRevision)
                }
            }
            // Exactly one row has to match the id, user and revision
            if (response.countOrNull()?.toInt() != 1) throw UnacceptableStatusException()
            return response.decodeList<CacheEntry>().firstOrNull()
        } catch (err: HttpRequestTimeoutException) {
            throw ServerUnavailable()
        } catch (err: HttpRequestException) {
            throw ServerUnavailable()
        } catch (err: RestException) {
            throw toSyncException(err)
        } catch (err: UnacceptableStatusException) {
            // The count-check throw inside the try lands here, so a count of 0 or 2 is logged
            // before it propagates.
            logError(err, "Fetching id from $source error")
            throw err
        }
    }
