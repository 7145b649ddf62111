/*
 * Reads the settings row for one user and decodes it into a SettingsDto. The query is filtered by
 * user id and requests an exact count. Any count other than one, including a missing count, fails
 * with UnacceptableStatusException, which is logged before being rethrown. Retry and server errors
 * surface as ServerUnavailable.
 */
package app.sync

import app.http.RetryException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Count
import io.github.jan.supabase.postgrest.result.PostgrestResult
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import sync.model.SettingsDto

internal class UserSettingsFetch(
    private val client: SyncContext,
    private val userId: String
) {
    /**
     * Fetches user settings from database.
     */
    suspend fun fetch(): SettingsDto {
        try {
            val result = client.supabase.from("settings").select {
                filter {
                    eq("user_id", userId)
                }
                count(Count.EXACT)
            }
            return fromResponse(result)
        } catch (exception: RetryException) {
            throw ServerUnavailable()
        } catch (exception: ServerException) {
            throw ServerUnavailable()
        } catch (exception: ClientException) {
            throw client.mapError(exception)
        } catch (exception: UnacceptableStatusException) {
            client.logError(exception, "Fetching null from settings error")
            throw exception
        }
    }

    private fun fromResponse(
        response: PostgrestResult
    ): SettingsDto {
        val count = response.countOrNull()?.toInt()
        // Both zero rows, when the user has no settings yet, and duplicate rows fail here. A null
        // count also compares unequal to 1.
        if (count != 1) {
            throw UnacceptableStatusException()
        }
        return response.decodeList<SettingsDto>().first()
    }
}
