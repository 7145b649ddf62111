/*
 * Fetches the one settings row whose user_id equals userId, with all columns and an exact count,
 * and decodes it as Settings. Request timeouts and HTTP failures become ServerUnavailable, and
 * REST errors go through scope.mapError. A count other than one is logged through scope.logError
 * and then rethrown.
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
* Retrieve settings value
*/
internal class UserSettingsFetch2(private val scope: SyncContext, private val userId: String) {
   suspend operator fun invoke(): Settings? {
      return try {
         val response = scope.client.from("settings").select(columns = Columns.ALL) {
            filter {
               eq("user_id", userId)
            }
            count(Count.EXACT)
         }
         // exactly one matching row is expected
         if (response.countOrNull()?.toInt() != 1) throw UnacceptableStatusException()
         response.decodeSingleOrNull<Settings>()
      } catch (ex: HttpRequestTimeoutException) {
         throw ServerUnavailable()
      } catch (ex: HttpRequestException) {
         throw ServerUnavailable()
      } catch (ex: RestException) {
         throw scope.mapError(ex)
      } catch (ex: UnacceptableStatusException) {
         // Only exceptions from the try block reach this handler; the ones thrown by the handlers
         // above pass through unlogged.
         scope.logError(ex, "Fetching ${null} from settings error")
         throw ex
      }
   }
}
