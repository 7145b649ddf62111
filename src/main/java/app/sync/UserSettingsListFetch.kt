/*
 * Runs the same query as UserSettingsFetch2: it selects all columns of the "settings" row whose
 * user_id matches, requests an exact count and decodes the result as Settings. Request timeouts
 * and HTTP failures are reported as ServerUnavailable, and REST errors are converted by
 * scope.mapError.
 */
package app.sync

import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import io.ktor.client.plugins.HttpRequestTimeoutException
import model.Settings

/**
* Retrieve settings of a user
*/
internal class UserSettingsListFetch(private val scope: SyncContext, private val userId: String) {
   suspend operator fun invoke(): Settings? {
      return try {
         val result = scope.client.from("settings").select(columns = Columns.ALL) {
            filter {
               eq("user_id", userId)
            }
            count(Count.EXACT)
         }
         // exactly one matching row is expected
         if (result.countOrNull()?.toInt() != 1) throw UnacceptableStatusException()
         // Only reached when the count is exactly one.
         result.decodeSingleOrNull<Settings>()
      } catch (ex: HttpRequestTimeoutException) {
         throw ServerUnavailable()
      } catch (ex: HttpRequestException) {
         throw ServerUnavailable()
      } catch (ex: RestException) {
         /*
         * HTTP errors
         */
         throw scope.mapError(ex)
      } catch (ex: UnacceptableStatusException) {
         // The exception comes from the count check in the try block; it is logged here and then
         // rethrown, so the caller still receives it.
         scope.logError(ex, "Fetching ${null} from settings error")
         throw ex
      }
   }
}
