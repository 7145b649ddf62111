/*
 * Inserts a batch of recurring rows into a resolved table and maps each returned id to a cache
 * entry holding its replication revision. The rows are serialized, reparsed as a JSON array to
 * derive the column list, sent as one insert, and the response must hold one entry per input row.
 * Transport and request failures become ConnectionError, and client errors go through the
 * context's mapper.
 */
package app.sync

import app.data.ConnectionState
import app.io.RequestBuilder
import app.representation.ColumnsRepresentation
import app.request.InsertRequest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import net.jalvovia.ClientException
import net.jalvovia.RequestFailedException
import net.transport.TransportException
import postgrest.rest.RestRequestExecutor
import sync.model.RecurringDto

internal class ColumnsFetcher(
    private val context: SyncContext,
    private val table: String,
    private val recurrings: List<RecurringDto>,
) {
    suspend fun fetch(): Map<RecurringId, CacheEntry> {
        try {
            val sct = resolve(context.client, table)
            val postgrest = sct.postgrest
            val http = postgrest.config.propertyConversion
            val map = mutableMapOf<String, List<String>>()
            val clu = RequestBuilder()
            // The insert returns only these two fields, which are all that the result map needs
            // from each created row.
            val returning = arrayOf("replication_revision", "id").joinToString(",")
            val dataRepresentation = ColumnsRepresentation(returning)
            val encoded = postgrest.serializer.encode(recurrings)
            val decoded = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray
            // Every key present in any encoded row is sent as a column
            val columns = decoded.map { it.jsonObject.keys }.flatten().toSet()
            // Rows {a,b} and {b,c} yield the columns a,b,c, and an empty batch adds no columns
            // parameter.
            if (columns.isNotEmpty()) {
                map["columns"] = listOf(columns.joinToString(","))
            }
            val queryParams = QueryParams(map)
            val request = InsertRequest(
                representation = dataRepresentation,
                data = decoded,
                queryParams = queryParams,
                schema = sct.schema,
                builder = RequestHolder(clu),
            )
            val r = RestRequestExecutor.execute(postgrest, sct.table, request)
            val serializer = (r.postgrest as ConnectionState).serializer
            val response = serializer.decode<List<CreateResponse>>(r.data)
            // A count mismatch, such as three rows sent and two returned, is a failure. An empty
            // batch passes only when the response is empty too.
            if (response.size != recurrings.size) {
                throw UnacceptableStatusException()
            }
            return response.associate { it.id to CacheEntry(it.replicationRevision) }
        } catch (exception: TransportException) {
            throw ConnectionError()
        } catch (exception: RequestFailedException) {
            throw ConnectionError()
        } catch (exception: ClientException) {
            throw context.mapError(exception)
        } catch (exception: UnacceptableStatusException) {
            context.logError(exception, "Creating error: result size is different")
            throw exception
        }
    }
}
