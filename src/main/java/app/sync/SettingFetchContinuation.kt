/*
 * Reads the settings row for one user, asking the server for an exact row count along with the
 * data. Any count other than one raises a LogicError, which is logged and rethrown. Timeouts and
 * request failures become ServerUnavailable.
 */
package app.sync

import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Count
import io.ktor.client.plugins.HttpRequestTimeoutException
import sync.model.SettingsDto

internal suspend fun SyncContext.settingFetch(userId: String): SettingsDto {
    try {
        val response = client.from("settings").select {
            filter {
                eq("user_id", userId)
            }
            count(Count.EXACT)
        }

        // exactly one settings row is expected for the user
        if (response.countOrNull()?.toInt() != 1) {
            throw LogicError()
        }

        // This is reached only after the count equals one, so first() takes the single decoded
        // row.
        val settings = response.decodeList<SettingsDto>().first()
        return settings
    } catch (e: HttpRequestTimeoutException) {
        throw ServerUnavailable()
    } catch (e: HttpRequestException) {
        throw ServerUnavailable()
    } catch (e: RestException) {
        throw toException(e)
    } catch (e: LogicError) {
        logError(e, "Fetching null from settings error")
        throw e
    }
}
