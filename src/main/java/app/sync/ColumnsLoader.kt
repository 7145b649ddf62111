/*
 * Inserts a batch of task records through a PostgREST-style request executor. It returns, for each
 * created row, its id mapped to a cache entry that holds its replication revision. load encodes
 * the records, derives the column list from their JSON keys and asks for only replication_revision
 * and id back. It then checks the number of returned rows against the number sent. Retry and
 * server errors become ServerUnavailable, client errors go through the database's mapError, and a
 * row-count mismatch is logged before it is rethrown.
 */
package app.sync

import app.data.QueryLoader
import app.headers.RequestHeaders
import app.http.RetryException
import app.io.RequestBuilder
import sync.model.TaskDto
import app.params.asParamValue
import app.remote.PostgrestResponse
import app.representation.ColumnsRepresentation
import app.request.InsertRequest
import postgrest.rest.RestRequestExecutor
import app.tables.buildQueryContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import net.jalvovia.ClientException
import net.jalvovia.ServerException

class ColumnsLoader(
    private val client: Database,
    private val key: String,
    private val requestedColumns: ArrayList<TaskDto>,
) {
    suspend fun load(): Map<String, CacheEntry> {
        try {
            val queryContext = buildQueryContext(client.backend, key)
            val state = queryContext.connection
            val columnsInfo = state.config.options

            val params = mutableMapOf<String, String>()
            val requestBuilder = RequestBuilder()
            // Only these two columns are requested back, and they feed the CreateResponse fields
            // used to build the result map.
            val returningColumns = arrayOf("replication_revision", "id").joinToString(",")
            val representation = ColumnsRepresentation(returningColumns)

            // Records are encoded and re-parsed so the column list can be taken from their JSON keys
            val encodedRecords = state.serializer.encodeRequest<List<TaskDto>>(requestedColumns)
            val remoteRecords = Json.decodeFromString(JsonElement.serializer(), encodedRecords).jsonArray
            // Keys are merged across all records, so a key found in any record is listed once; for
            // example, records {id,a} and {id,b} give the columns id,a,b.
            val columnProjection =
                remoteRecords.map { it.jsonObject.keys }.flatten().distinct()
            // An empty array, or records with no keys, leave the columns parameter unset.
            if (columnProjection.isNotEmpty()) {
                params["columns"] = asParamValue(columnProjection.joinToString(","))
            }

            val queryParams = QueryLoader.toMap(params)
            val requestBody = InsertRequest(
                representation,
                remoteRecords,
                queryParams,
                queryContext.schema,
                RequestHeaders(requestBuilder)
            )
            val response =
                RestRequestExecutor.execute(state, queryContext.table, requestBody)
            val createdEntries = response.postgrest.serializer.decodeResponse<List<CreateResponse>>(response.data)

            // Every sent record must come back as a created row
            if (createdEntries.size != requestedColumns.size) throw AiMessageContent()

            // associate keeps the last entry when two rows share an id, so the map can be smaller
            // than the list of created rows.
            return createdEntries.associate {
                it.id to CacheEntry(it.replicationRevision)
            }
        } catch (e: RetryException) {
            throw ServerUnavailable()
        } catch (e: ServerException) {
            throw ServerUnavailable()
        } catch (e: ClientException) {
            throw client.mapError(e)
        } catch (e: AiMessageContent) {
            client.logError(e, "Creating error: result size is different")
            throw e
        }
    }
}
