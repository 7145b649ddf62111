/*
 * Inserts a batch of RecurringDto rows into the table named by id and asks the server to return
 * each new row's replication_revision and id. Each returned id maps to a CacheEntry of its
 * revision, and a reply with more or fewer rows than were sent ends in an exception.
 */
package app.sync

import app.http.RetryException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import sync.model.RecurringDto

suspend fun fetchColumnsCopySuspend(
    context: SyncContext,
    id: String,
    recurrings: ArrayList<RecurringDto>,
): Map<String, CacheEntry> {
    try {
        val r = context.client.from(id)
            .insert(recurrings) {
                select(Columns.list("replication_revision", "id"))
            }
            .decodeList<CreateResponse>()
        // every inserted row has to come back
        if (r.size != recurrings.size)
            throw UnacceptableStatusException()
        // If two returned rows share an id, associate keeps the later one, so the map can hold
        // fewer entries than the rows returned.
        return r.associate { it.id to CacheEntry(it.revision) }
    } catch (e: RetryException) {
        throw NetworkError()
    } catch (e: ServerException) {
        throw NetworkError()
    } catch (e: ClientException) {
        throw context.mapError(e)
    } catch (e: UnacceptableStatusException) {
        context.logError(e, "Creating error: result size is different")
        throw e
    }
}
