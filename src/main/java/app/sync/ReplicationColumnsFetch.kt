/*
 * Inserts one settings row and returns the replication revision the database stored for it. The
 * insert asks for the revision column and an exact count, and fromResponse accepts the result only
 * when exactly one row is reported. Retry and server failures become ServerUnavailable, and client
 * errors are translated by the context.
 */
package app.sync

import app.http.RetryException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import io.github.jan.supabase.postgrest.result.PostgrestResult
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import sync.model.SettingsDto

/**
 * Inserts user settings and returns the stored replication revision.
 */
public class ReplicationColumnsFetch(
    private val client: SyncContext, private val settings: SettingsDto
) {
    /**
     * Inserts user settings and returns the stored replication revision.
     */
    public suspend fun fetch(): SettingsRevision {
        try {
            val result = client.supabase.from("settings").insert(listOf(settings)) {
                select(Columns.list("replication_revision"))
                count(Count.EXACT)
            }
            // A count other than 1 throws UnacceptableStatusException here, which no catch below
            // handles, so it reaches the caller without being logged.
            return fromResponse(result)
        } catch (exception: RetryException) {
            throw ServerUnavailable()
        } catch (exception: ServerException) {
            throw ServerUnavailable()
        } catch (exception: ClientException) {
            throw client.mapError(exception)
        }
    }

    private fun fromResponse(response: PostgrestResult): SettingsRevision {
        val count = response.countOrNull()?.toInt()
        if (count != 1) {
            throw UnacceptableStatusException()
        }
        return response.decodeList<SettingsRevision>().first()
    }
}
