/*
 * Reads the settings row whose user_id equals userId, with an exact count, and decodes it to
 * SettingsDto. A count other than one, including an absent count, raises AiMessageContent. Retry
 * and server failures become ServerUnavailable, and client failures are rethrown through
 * client.mapError.
 */
package app.sync

import app.http.RetryException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Count
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import sync.model.SettingsDto

class UserSettingsFetcher(private val client: SyncContext, private val userId: String) {
    internal suspend fun fetch(): SettingsDto = try {
        val result = client.client.from("settings").select {
            filter {
                eq("user_id", userId)
            }
            count(Count.EXACT)
        }

        // Exactly one settings row is expected for the user
        if (result.countOrNull()?.toInt() != 1) throw AiMessageContent()

        result.decodeList<SettingsDto>().first()
    } catch (e: RetryException) {
        throw ServerUnavailable()
    } catch (e: ServerException) {
        throw ServerUnavailable()
    } catch (e: ClientException) {
        throw client.mapError(e)
    } catch (e: AiMessageContent) {
        // The AiMessageContent thrown by the count check is caught here, so it is logged before it
        // is rethrown unchanged.
        client.logError(e, "Fetching null from settings error")
        throw e
    }
}
