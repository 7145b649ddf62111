/*
 * Sends the given TaskDto list in one request and returns each returned row's replication_revision
 * keyed by its id. The DTOs are serialized with primaryTable.e.h and parsed back into a JSON
 * array. The union of their keys becomes the "columns" parameter, and replication_revision and id
 * form the select criteria. Rows come back as RevisionRow values. If their count differs from the
 * input count, the mismatch is logged and rethrown. Other errors are translated as in
 * RecordQuery2.
 */
package app.sync

import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import sync.model.TaskDto

internal class RevisionMapQuery(
    private val client: SyncContext,
    private val tableName: String,
    private val ids: List<TaskDto>
) {
    suspend operator fun invoke(): Map<Any, CacheEntry> {
        try {
            val table = q3.t_2.s(client.backend, tableName)
            val primaryTable = table.n as E7.h

            val params = LinkedHashMap<String, List<String>>()
            val headers = o8.g_2()
            val targetColumns = listOf("replication_revision", "id")
            val exclude = targetColumns
            val selectCriteria = H7.d_2(exclude.joinToString(","))
            val inputData = primaryTable.e.h(typeOf<List<TaskDto>>(), ids)
            val inputJson = Json.decodeFromString(JsonElement.serializer(), inputData).jsonArray
            // Rows with keys {id, title} and {id, done} give "id,title,done", because distinct
            // keeps the order in which keys first appear.
            val distinctColumns = inputJson
                .map { it.jsonObject.keys }
                .flatten()
                .distinct()
            // An empty ids list, or rows without keys, leaves "columns" unset.
            if (distinctColumns.isNotEmpty()) {
                params["columns"] = listOf(distinctColumns.joinToString(","))
            }

            val schema = table.p as String
            val request = K7.a_2(selectCriteria, inputJson, E7.k_2.a(params), schema, h8.o_2(headers))
            val targetTable = table.o_3 as String
            val response = G7.c_2.a(primaryTable, targetTable, request)

            val resultData = (response.b as E7.h).e.g<List<RevisionRow>>(
                typeOf<List<RevisionRow>>(),
                response.a
            )

            if (resultData.size != ids.size) {
                throw UnacceptableStatusException()
            }

            // Duplicate ids in the result keep only the last entry, so the map can hold fewer
            // entries than ids even after the size check passes.
            return resultData.associate { it.id to CacheEntry(it.replicationRevision) }
        } catch (e: V7.P_2) {
            throw ServerUnavailable()
        } catch (e: A7.b_2) {
            throw ServerUnavailable()
        } catch (e: A7.c_2) {
            throw client.mapError(e)
        } catch (e: UnacceptableStatusException) {
            client.logError(e, "Creating error: result size is different")
            throw e
        }
    }
}
