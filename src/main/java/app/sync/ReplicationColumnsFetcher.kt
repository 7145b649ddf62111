/*
 * Upserts the given settings row into the settings table, requests only replication_revision back
 * with an exact row count, and returns that row as an UpdateResponse. A count other than one,
 * including an absent count, raises AiMessageContent. Retry and server failures become
 * ServerUnavailable, and client failures are rethrown as whatever client.mapError returns.
 */
package app.sync

import app.http.RetryException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import sync.model.SettingsDto

class ReplicationColumnsFetcher(private val client: SyncContext, private val settings: SettingsDto) {
    suspend fun fetch(): UpdateResponse = try {
        val result = client.client.from("settings").upsert(listOf(settings)) {
            select(Columns.list("replication_revision"))
            count(Count.EXACT)
        }

        // Exactly one row is expected back
        if (result.countOrNull()?.toInt() != 1) throw AiMessageContent()

        result.decodeList<UpdateResponse>().first()
    } catch (e: RetryException) {
        throw ServerUnavailable()
    } catch (e: ServerException) {
        throw ServerUnavailable()
    } catch (e: ClientException) {
        throw client.mapError(e)
    }
}
