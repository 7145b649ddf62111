/*
 * Conditionally updates one user's settings row and returns the replication revision stored after
 * the write. The update is filtered on both the user id and the revision the caller last saw, so
 * it applies only if the row still carries that revision. The exact row count then decides
 * success. Retry and server failures become ServerUnavailable, and client errors go through the
 * context's mapper.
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
 * Updates user settings while the stored revision still matches.
 */
public class ReplicationCheckpointFetch(
    private val client: SyncContext,
    private val settings: SettingsDto,
    private val userId: String,
    private val revision: String
) {
    /**
     * Updates user settings while the stored revision still matches and returns the updated revision.
     */
    public suspend fun fetch(): SettingsRevision {
        return try {
            val result = client.supabase.from("settings").update(settings) {
                // An exact count lets fromResponse tell zero matched rows apart from one.
                count(Count.EXACT)
                filter {
                    eq("user_id", userId)
                    // A stale revision matches no row, giving a count of 0 instead of overwriting.
                    eq("replication_revision", revision)
                }
                select(Columns.list("replication_revision"))
            }
            fromResponse(result)
        } catch (exception: RetryException) {
            throw ServerUnavailable()
        } catch (exception: ServerException) {
            throw ServerUnavailable()
        } catch (exception: ClientException) {
            throw client.mapError(exception)
        } catch (exception: UnacceptableStatusException) {
            // Reached when fromResponse rejects the count, for example after a revision mismatch.
            client.logError(exception, "Fetching null from settings error")
            throw exception
        }
    }

    private fun fromResponse(
        response: PostgrestResult
    ): SettingsRevision {
        val count = response.countOrNull()?.toInt()
        if (count != 1) {
            throw UnacceptableStatusException()
        }
        return response.decodeList<SettingsRevision>().first()
    }
}
