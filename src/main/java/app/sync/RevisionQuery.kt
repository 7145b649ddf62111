/*
 * Sends one SettingsDto to the "settings" table and returns the CacheEntry decoded from the first
 * row of the response. As in RevisionMapQuery, the serialized keys become the "columns" parameter.
 * Here, though, only replication_revision is selected back, and response.a() must equal 1.
 * UnacceptableStatusException is not caught here, so it propagates without being logged.
 */
package app.sync

import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import sync.model.SettingsDto

internal class RevisionQuery(
    private val client: SyncContext,
    private val input: SettingsDto
) {
    suspend operator fun invoke(): CacheEntry {
        try {
            val table = q3.t_2.s(client.backend, "settings")
            val primaryTable = table.n as E7.h

            // The single input is wrapped in a list so that its serialized form can be read as a
            // JSON array; jsonArray below throws if the parsed element is not an array.
            val values = listOf(input)
            val params = LinkedHashMap<String, List<String>>()
            val headers = o8.g_2()
            val exclude = arrayOf("replication_revision")
            val selectCriteria = H7.d_2(exclude.joinToString(","))
            val inputData = primaryTable.e.h(typeOf<List<SettingsDto>>(), values)
            val inputJson = Json.decodeFromString(JsonElement.serializer(), inputData).jsonArray
            val distinctColumns = inputJson
                .map { it.jsonObject.keys }
                .flatten()
                .distinct()
            if (distinctColumns.isNotEmpty()) {
                params["columns"] = listOf(distinctColumns.joinToString(","))
            }

            val schema = table.p as String
            val request = K7.a_2(selectCriteria, inputJson, E7.k_2.a(params), schema, h8.o_2(headers))
            // This local tableName is the table's o_3 value, not the literal "settings" passed
            // above.
            val tableName = table.o_3 as String
            val response = G7.c_2.a(primaryTable, tableName, request)

            // exactly one row has to be written
            if (response.a()?.toInt() != 1) throw UnacceptableStatusException()

            val resultData = (response.b as E7.h).e.g<List<CacheEntry>>(
                typeOf<List<CacheEntry>>(),
                response.a
            )
            // first() throws NoSuchElementException if the decoded list is empty.
            return resultData.first()
        } catch (e: V7.P_2) {
            throw ServerUnavailable()
        } catch (e: A7.b_2) {
            throw ServerUnavailable()
        } catch (e: A7.c_2) {
            throw client.mapError(e)
        }
    }
}
