/*
 * Inserts the input as one settings row and returns the replication_revision sent back, decoded as
 * a CacheEntry. The input is encoded, reparsed as a JSON array to get its column list, sent as an
 * InsertRequest through RestRequestExecutor, and the response must report exactly one row. Retry
 * and server exceptions become ServerUnavailable, and client exceptions go through
 * context.mapError.
 */
package app.sync

import app.client.get
import app.data.ConnectionState
import app.data.buildUrlParams
import app.http.RequestHeaders
import app.io.RequestBuilder
import app.model.SettingsRow
import app.http.RetryException
import app.representation.ColumnsRepresentation
import app.request.InsertRequest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import postgrest.rest.RestRequestExecutor
import kotlin.reflect.typeOf

internal class ReplicationColumnsFetcher2(
    private val context: SyncContext,
    private val input: Any?,
) {
    suspend fun fetch(): CacheEntry? {
        return try {
            val settings = context.client["settings"]
            val connection = settings.connection as ConnectionState
            // The request body is an array, so the single input is wrapped in a one-element list
            // matching the List<SettingsRow> encoding type.
            val entry = listOf(input)
            val interceptor = connection.config.interceptor
            val params = LinkedHashMap<String, List<String>>()
            val headers = RequestBuilder()
            val returning = ColumnsRepresentation(arrayOf("replication_revision").joinToString(","))
            val encoded = connection.serializer.encode(typeOf<List<SettingsRow>>(), entry)
            // The encoded text is parsed back into JSON so that each row's keys can be read.
            val data = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray
            // Every key present in the encoded rows is sent as an explicit column
            val keys = data.map { it.jsonObject.keys }.flatten().toSet()
            // The set keeps first-seen order, so rows {a,b} and {b,c} give columns=a,b,c; with no
            // keys, no columns parameter is sent.
            if (keys.isNotEmpty()) {
                params["columns"] = listOf(keys.joinToString(","))
            }
            val predicate = buildUrlParams(params)
            val request = InsertRequest(
                columns = returning,
                data = data,
                predicate = predicate,
                schema = settings.schema,
                httpRequest = RequestHeaders(headers),
            )
            val response = RestRequestExecutor.execute(connection, settings.table, request)
            val insertedCount = response.count()?.toInt()
            // A null count fails this check too, as do zero and two or more.
            if (insertedCount != 1) {
                throw AiMessageContent()
            }
            // Decoding uses the serializer of the connection returned with the response; an empty
            // result list yields null.
            val rows = (response.connection as ConnectionState).serializer
                .decode(typeOf<List<CacheEntry>>(), response.data) as List<CacheEntry>
            rows.firstOrNull()
        } catch (exception: RetryException) {
            throw ServerUnavailable()
        } catch (exception: ServerException) {
            throw ServerUnavailable()
        } catch (exception: ClientException) {
            throw context.mapError(exception)
        }
    }
}
