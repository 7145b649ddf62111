/*
 * Inserts the given Settings row into the "settings" table and reads back only its
 * replication_revision column. An exact count is requested, and anything other than one affected
 * row raises UnacceptableStatusException. Request timeouts and HTTP failures become
 * ServerUnavailable, and REST errors are converted by state.mapError.
 */
package app.sync

import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import io.ktor.client.plugins.HttpRequestTimeoutException
import model.Settings

class ReplicationRevisionFetch(private val state: SyncContext, private val ids: Settings) {
   suspend operator fun invoke(): ReplicationRevisionResponse? {
      try {
         // execute request and get replication response
         val response = state.client.from("settings").insert(listOf(ids)) {
            select(Columns.list("replication_revision"))
            count(Count.EXACT)
         }
         // exactly one affected row is expected
         if (response.countOrNull()?.toInt() != 1) throw UnacceptableStatusException()
         return response.decodeSingleOrNull<ReplicationRevisionResponse>()
      } catch (ex: HttpRequestTimeoutException) {
         throw ServerUnavailable()
      } catch (ex: HttpRequestException) {
         throw ServerUnavailable()
      } catch (ex: RestException) {
         throw state.mapError(ex)
      }
   }
}
