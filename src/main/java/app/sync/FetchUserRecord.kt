/*
 * Sends the encoded TaskDto to the table resolved for id, filtered on id, user_id and
 * replication_revision, and asks back only replication_revision. fetchRecord adds the three
 * filters before it builds settings from the same params map, runs the request, requires a count
 * of exactly one and returns the first decoded CacheEntry. run logs and rethrows only
 * UnacceptableStatusException.
 */
package app.sync

import sync.model.TaskDto
import app.remote.StringResources
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

class FetchUserRecord(
    private val repository: SyncContext,
    private val id: String,
    private val request: TaskDto,
    private val key: IdColumnValue,
    private val userId: String,
    private val replicationRevision: String
) {

    suspend fun run() =
        try {
            fetchRecord()
        } catch (e: UnacceptableStatusException) {
            repository.logError(e, "Fetching "+"id"+" from "+id+" error")
            throw e
        }

    private suspend fun fetchRecord(): CacheEntry? {
        try {
            val client : u7.b_2 = repository.client
            val stringResources = StringResources.resolveTable(client, id)
            
            val response = stringResources.postgrest as E7.h
            val parser = response.e
            val theInterceptor = response.d.b
            val params = LinkedHashMap<String, List<String>>()
            val headersBuilder = o8.g_2()
            val filtersBuilder = I7.b_2(theInterceptor, params)
            filtersBuilder.a("id", key.value)
            filtersBuilder.a("user_id", userId)
            filtersBuilder.a("replication_revision", replicationRevision)
            val columns = H7.d_2(arrayOf("replication_revision").joinToString(","))

            val settings = E7.k_2.a(params)
            val obj = Json.Default.decodeFromString(JsonElement.serializer(), parser.h(typeOf<TaskDto>(), request))
            val res = B6.L0_2(columns, settings, obj, stringResources.schema, h8.o_2(headersBuilder))

            val result = G7.c_2.a(response, stringResources.table, res)
            // Exactly one row has to match the filters.
            if (result.a()?.toInt() != 1) {
                throw UnacceptableStatusException()
            }
            // Returns null if the decoded list is empty despite the count check.
            return ((result.b as E7.h).e.g(typeOf<List<CacheEntry>>(), result.a) as List<CacheEntry>).firstOrNull()
        } catch (e: V7.P_2) {
            throw ServerUnavailable()
        } catch (e: A7.b_2) {
            throw ServerUnavailable()
        } catch (e: A7.c_2) {
            throw repository.mapError(e)
        }
    }
}
