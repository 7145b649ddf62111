/*
 * Inserts one SettingsDto row into the settings table and returns the single row echoed back,
 * decoded as a CacheEntry. fetch encodes the row with the PostgREST serializer and reparses it as
 * a JSON array. It turns that array's keys into a columns parameter and sends an InsertRequest
 * that selects replication_revision. Exactly one returned row is accepted. A null or different
 * count throws AiMessageContent. Server and retry failures become ServerUnavailable, and client
 * errors go through the context's mapError.
 */
package app.sync

import net.jalvovia.ClientException
import app.http.RetryException
import app.io.RequestBuilder
import app.net.HeaderBuilder
import app.representation.ColumnsRepresentation
import app.request.InsertRequest
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import net.jalvovia.ServerException
import postgrest.copyParams
import postgrest.query.from
import postgrest.rest.RestRequestExecutor
import sync.model.SettingsDto

class ColumnListFetcher(private val client: SyncContext, private val columns: SettingsDto) {
    suspend fun fetch(): CacheEntry {
        try {
            val settings = client.client.from("settings")
            val db = settings.postgrest
            val cols = listOf(columns)
            val timeout = db.config.conversion
            val map = LinkedHashMap<String, List<String>>()
            val headers = RequestBuilder()
            // The select value is the one column name, so joinToString yields just
            // replication_revision.
            val select = ColumnsRepresentation(arrayOf("replication_revision").joinToString(","))
            val encoder = db.serializer
            // Wraps the single DTO in a list so the encoded payload is a JSON array of rows, which
            // jsonArray below requires.
            val reslt = encoder.encode(typeOf<List<SettingsDto>>(), cols)
            val list = Json.decodeFromString(JsonElement.serializer(), reslt).jsonArray
            // Collect every key present in the encoded rows
            val result = ArrayList<Set<String>>(list.size)
            for (item in list) {
                result.add(item.jsonObject.keys)
            }
            // Flattening then toSet removes repeated keys while keeping first-seen order; a row
            // with keys a and b gives columns=a,b.
            val columns = result.flatten().toSet()
            // An encoded object with no keys adds no columns parameter at all.
            if (!columns.isEmpty()) {
                map.put("columns", listOf(columns.joinToString(",")))
            }
            val params = copyParams(map)
            val request = InsertRequest(select, list, params, settings.schema, HeaderBuilder(headers))
            val response = RestRequestExecutor.execute(db, settings.table, request)
            val size = response.count()
            // A null count falls through to the throw below, the same as any count other than one.
            if (size != null) {
                if (size.toInt() == 1) {
                    val data = response.postgrest.serializer.decode(typeOf<List<CacheEntry>>(), response.data) as List<*>
                    return data.first() as CacheEntry
                }
                throw AiMessageContent()
            }
            throw AiMessageContent()
        } catch (e: ServerException) {
            throw ServerUnavailable()
        } catch (e: RetryException) {
            throw ServerUnavailable()
        } catch (e2: ClientException) {
            throw client.mapError(e2)
        }
    }
}
