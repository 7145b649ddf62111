/*
 * Fetches one user's row by id from a named table through the Supabase Postgrest client. It also
 * asks the server for an exact row count. Any count other than one fails with
 * UnacceptableStatusException, which is logged and rethrown. Timeouts and HTTP failures become
 * ServerUnavailable, and REST errors are converted by the context's promote.
 */
package app.sync

import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import io.ktor.client.plugins.HttpRequestTimeoutException
import sync.model.RecurringDto

internal class UserRowFetcher(
    val client: SyncContext,
    val tableName: String,
    val columns: String,
    val key: IdColumnValue,
    val userId: String,
) {
    suspend fun fetch(): List<RecurringDto> {
        try {
            val targetTable = client.client.from(tableName)
            // The string "*" selects all columns; any other string, such as "id,name", is passed
            // through raw.
            val selectParam = if (columns == "*") Columns.ALL else Columns.raw(columns)
            val res = targetTable
                .select(selectParam) {
                    count(Count.EXACT)
                    filter {
                        eq("id", key.value)
                        eq("user_id", userId)
                    }
                }
            // Exactly one matching row is expected
            if (res.countOrNull()?.toInt() != 1) {
                throw UnacceptableStatusException()
            }
            return res.decodeList<RecurringDto>().toList()
        } catch (e: HttpRequestTimeoutException) {
            throw ServerUnavailable()
        } catch (e: HttpRequestException) {
            throw ServerUnavailable()
        } catch (e: RestException) {
            throw client.promote(e)
        } catch (e: UnacceptableStatusException) {
            client.logError(e, "Fetching id from $tableName error")
            throw e
        }
    }
}
