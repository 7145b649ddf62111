/*
 * Looks up a single row of the given table by id and user id and decodes it as a TaskDto,
 * insisting that the response reports a count of exactly one. Retry and server failures surface as
 * NetworkException, client errors go through the context's mapping, and a wrong count is logged
 * and rethrown.
 */
package app.sync

import app.http.RetryException
import kotlin.reflect.typeOf
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import query.PostgrestFactory
import sync.model.TaskDto

class RecordByIdFetcher(
    private val client: SyncContext,
    private val tableName: String,
    private val columns: String,
    private val key: IdColumnValue,
    private val userId: String
) {
    suspend fun fetch(): TaskDto {
        try {
            val (postgrest, path, schema) = PostgrestFactory.queryRequest(client.sdk, tableName)
            // Only the literal "*" passes through untouched; any other column list is converted
            // first.
            val columnList = if (columns == "*") "*" else io.sentry.config.a_2.R(columns)

            val propertyConversion = postgrest.d.b
            val params = LinkedHashMap<String, List<String>>()
            val headers = o8.g_2()

            // id and user_id filters
            val filterBuilder = I7.b_2(propertyConversion, params, false, 4)
            // Both filters apply, so a matching id owned by another user yields no row.
            filterBuilder.a("id", key.value)
            filterBuilder.a("user_id", userId)
            params["select"] = listOf(columnList)

            val request = D3.f_2(H7.a_2.EXACT, E7.k_2.a(params), schema, h8.o_2(headers))

            val result = G7.c_2.a.a(postgrest, path, request)

            // Exactly one matching row is expected
            val count = result.a()?.toInt()
            // A missing count fails here, as do zero and several rows.
            if (count != 1) {
                throw UnacceptableStatusException()
            }

            val rows = (result.b as E7.h).e.g(typeOf<List<TaskDto>>(), result.a) as List<TaskDto>
            return rows.first()
        } catch (e: RetryException) {
            throw NetworkException()
        } catch (e: ServerException) {
            throw NetworkException()
        } catch (e: ClientException) {
            throw client.mapError(e)
        } catch (e: UnacceptableStatusException) {
            client.logError(e, "Fetching id from $tableName error")
            throw e
        }
    }

}
