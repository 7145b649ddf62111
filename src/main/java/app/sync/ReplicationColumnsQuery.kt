/*
 * Inserts a list of rows into the resolved table with a single request and returns, per returned
 * id, a cache entry built from its replication revision. The rows are encoded once to a JSON
 * array; the union of their field names goes into the columns parameter, and the reply is limited
 * to replication revision and id. The decoded reply is checked to have exactly as many rows as
 * were sent. Retry and server failures become ServerUnavailable, client failures go through
 * mapError, and a size mismatch is logged before being rethrown.
 */
package app.sync

import app.client.resolveTable
import app.headers.HeadersBuilder
import app.http.RetryException
import app.model.RecurringRow
import app.net.RequestHeaders
import app.postgrest.toUrlParams
import app.representation.ColumnsRepresentation
import app.request.InsertRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import postgrest.rest.RestRequestExecutor

class ReplicationColumnsQuery(
    private val tableName: String,
    private val keys: List<RecurringRow>,
) : SyncQuery<Map<String, CacheEntry>>() {

    @Throws(ServerUnavailable::class, NoConnection::class, UnacceptableStatusException::class)
    override suspend fun SyncContext.invoke(scope: CoroutineScope): Map<String, CacheEntry> = try {
        val (postgrest, url, schema) = client.resolveTable(tableName)
        val params = LinkedHashMap<String, List<String>>()
        val headers = HeadersBuilder()
        // Asks the server to return only these two fields, which CreateResponse supplies as
        // replicationRevision and id.
        val representation = ColumnsRepresentation(arrayOf("replication_revision", "id").joinToString(separator = ","))
        // The rows are encoded once and reused both as the body and as the source of the column list
        val body = Json.decodeFromString(JsonElement.serializer(), postgrest.serializer.encode(keys)).jsonArray
        // Rows with different fields merge into one ordered set, e.g. {id,a} and {id,b} give
        // id,a,b.
        val columns = body
            .map { it.jsonObject.keys }
            .flatten()
            .toSet()
        // With no rows or no fields the columns parameter is not sent.
        if (columns.isNotEmpty()) params["columns"] = listOf(columns.joinToString(separator = ","))
        val insertRequest = InsertRequest(representation, body, params.toUrlParams(), schema, RequestHeaders(headers))
        RestRequestExecutor.execute(postgrest, url, insertRequest).decodeAs<List<CreateResponse>>().run {
            // A reply with more or fewer rows than were sent is rejected here and logged by the
            // catch below.
            if (count() != keys.count()) throw UnacceptableStatusException()
            // Duplicate ids keep the last entry.
            associate { it.id to CacheEntry(it.replicationRevision) }
        }
    } catch (e: RetryException) {
        throw ServerUnavailable()
    } catch (e: ServerException) {
        throw ServerUnavailable()
    } catch (e: ClientException) {
        throw mapError(e)
    } catch (e: UnacceptableStatusException) {
        logError(e, "Creating error: result size is different")
        throw e
    }

}
