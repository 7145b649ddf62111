/*
 * Inserts a batch of task rows into the table found by name and returns each row's replication
 * revision keyed by id. load encodes the rows with the connection's serializer, asks for two
 * columns back, runs the insert through RestRequestExecutor and checks the reply size before
 * mapping it.
 */
package app.sync

import app.data.ConnectionState
import app.data.QueryParams
import app.headers.HeadersBuilder
import app.http.RequestHeaders
import app.query.QueryContext
import app.representation.ColumnsRepresentation
import app.request.InsertRequest
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import app.sync.UnacceptableStatusException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import postgrest.rest.RestRequestExecutor
import sync.model.TaskDto

internal class ColumnListLoader(
    private val context: SyncContext,
    private val name: String,
    private val ids: List<TaskDto>,
) {
    public suspend fun load(): Map<String, CacheEntry> {
        return try {
            val query = QueryContext.load(context.client, name)
            val connection = query.connection
            // Only the replication_revision and id columns are asked for in the response.
            val columns = ColumnsRepresentation(
                value = arrayOf("replication_revision", "id").joinToString(",")
            )
            // The encoded text is parsed back into a JSON tree so each row's keys can be read;
            // jsonArray throws if the encoding is not an array.
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                connection.serializer.encode<List<TaskDto>>(ids),
            ).jsonArray
            // Every key of the encoded rows is sent as the "columns" parameter
            val params = LinkedHashMap<String, List<String>>()
            // This collects the keys of every row in first-seen order, so rows {id,title} and
            // {id,done} give "id,title,done".
            val columnNames = body.map { element -> element.jsonObject.keys }.flatten().toSet()
            // With an empty ids list the body is an empty array and no columns parameter is set.
            if (columnNames.isNotEmpty()) {
                params["columns"] = listOf(columnNames.joinToString(","))
            }
            val request = InsertRequest(
                columns,
                body,
                QueryParams.normalize(params),
                query.schema,
                RequestHeaders(HeadersBuilder()),
            )
            val postgrest = RestRequestExecutor.execute(connection, query.table, request)
            val result = (postgrest.connection as ConnectionState).serializer
                .decode<List<RevisionRow>>(postgrest.data)
            // The reply must hold one row per sent task, so 3 tasks and 2 rows throw here. The
            // catch below logs that throw.
            if (result.size != ids.size) throw UnacceptableStatusException()
            // If two rows share an id, the later row wins and the map is smaller than the reply.
            result.associateBy(
                keySelector = { item -> item.id },
                valueTransform = { item -> CacheEntry(item.replicationRevision) }
            )
        } catch (error: app.http.RetryException) {
            // Timeouts and server failures both surface as NetworkUnavailableException, dropping the
            // original cause.
            throw NetworkUnavailableException()
        } catch (error: ServerException) {
            throw NetworkUnavailableException()
        } catch (error: ClientException) {
            // Client errors are converted by the context instead of being treated as a network
            // failure.
            throw context.mapError(error)
        } catch (error: UnacceptableStatusException) {
            context.logError(error, "Creating error: result size is different")
            // The same instance is rethrown after logging, so callers still see the size mismatch.
            throw error
        }
    }
}
