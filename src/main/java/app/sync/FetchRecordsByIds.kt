/*
 * Posts the requested items to the table resolved for id and returns a map from each returned id
 * to a CacheEntry holding its replication_revision. run wraps fetchRecords, which encodes the
 * items to a JSON array, derives a columns setting from their keys, builds and runs the request,
 * then decodes the reply and checks that its count matches the request. Some client exceptions
 * become ServerUnavailable and others go through repository.mapError.
 */
package app.sync

import app.model.CreateRecordDto
import app.remote.StringResources
import java.util.LinkedHashMap
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class FetchRecordsByIds(
    private val repository: SyncContext,
    private val id: String,
    private val requestedItems: List<Any>
) {

    /**
     * Only UnacceptableStatusException is logged here before being rethrown; every other failure
     * passes through unlogged.
     */
    suspend fun run() =
        try {
            fetchRecords()
        } catch (e: UnacceptableStatusException) {
            repository.logError(e, "Creating error: result size is different")
            throw e
        }

    private suspend fun fetchRecords(): Map<String, Any?> {
        try {
            val client : u7.b_2 = repository.client
            val stringResources = StringResources.resolveTable(client, id)
            
            val response = stringResources.postgrest as E7.h
            val parser = response.e
            val theInterceptor = response.d.b
            val headersBuilder = o8.g_2()
            val columns = H7.d_2(arrayOf("replication_revision", "id").joinToString(","))
            val adapter = parser.h(typeOf<List<CreateRecordDto>>(), requestedItems)
            // jsonArray throws IllegalArgumentException if the encoded items are not a JSON array.
            val items = Json.Default.decodeFromString(JsonElement.serializer(), adapter).jsonArray
            // Union of keys in first-seen order, e.g. [{a,b},{b,c}] gives columns "a,b,c"; an
            // empty item list adds no columns setting.
            val additionalPropertyNames =
                items.map { it.jsonObject.keys }.flatten().distinct()
            val settingsBuilder = LinkedHashMap<String, List<String>>()
            if (additionalPropertyNames.isNotEmpty()) {
                settingsBuilder["columns"] = listOf(additionalPropertyNames.joinToString(","))
            }

            val settings = E7.k_2.a(settingsBuilder)
            val req = K7.a_2(columns, items, settings, stringResources.schema, h8.o_2(headersBuilder))

            val result = G7.c_2.a(response, stringResources.table, req)
            val created = (result.b as E7.h).e.g(typeOf<List<CreateResponse>>(), result.a) as List<CreateResponse>
            // Every requested item has to come back in the response.
            if (created.size != requestedItems.size) {
                throw UnacceptableStatusException()
            }
            // If the reply repeats an id, the later entry wins, so the map can be smaller than the
            // request.
            return created.associate { it.id to CacheEntry(it.replicationRevision) }
        } catch (e: V7.P_2) {
            throw ServerUnavailable()
        } catch (e: A7.b_2) {
            throw ServerUnavailable()
        } catch (e: A7.c_2) {
            throw repository.mapError(e)
        }
    }
}
