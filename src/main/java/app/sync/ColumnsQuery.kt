/*
 * Sends every given row to the resolved table in one insert request and turns the reply into a map
 * from row id to a cache entry holding that row's replication revision. The rows are encoded to a
 * JSON array, their field names become the columns parameter, and the server is asked to return
 * only the replication revision and id. The reply must hold exactly one row per input row. Retry
 * and server failures become ServerUnavailable, client failures go through mapError, and a size
 * mismatch is logged and rethrown.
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

internal class ColumnsQuery(
    private val tableName: String,
    private val keys: List<RecurringRow>,
) : SyncQuery<Map<String, CacheEntry>>() {

    @Throws(ServerUnavailable::class, NoConnection::class, UnacceptableStatusException::class)
    override suspend fun SyncContext.invoke(scope: CoroutineScope): Map<String, CacheEntry> = try {
        val (postgrest, url, schema) = client.resolveTable(tableName)
        val params = LinkedHashMap<String, List<String>>()
        val headers = HeadersBuilder()
        // The two requested fields feed the id and replicationRevision read from each
        // CreateResponse below.
        val representation = arrayOf("replication_revision", "id").joinToString(separator = ",").let { ColumnsRepresentation(it) }
        // The rows are encoded once and reused both as the body and as the source of the column list
        val body = Json.decodeFromString(JsonElement.serializer(), postgrest.serializer.encode(keys)).jsonArray
        // Union of field names over all rows in first-seen order, e.g. rows {id,title} and
        // {id,note} give id,title,note.
        val columns = body
                .map { it.jsonObject.keys }
                .flatten()
                .toSet()
        // An empty keys list yields no columns, so the parameter is then left out.
        if (columns.isNotEmpty()) params["columns"] = listOf(columns.joinToString(separator = ","))
        val insertRequest = InsertRequest(representation, body, params.toUrlParams(), schema, RequestHeaders(headers))
        val response = RestRequestExecutor.execute(postgrest, url, insertRequest)
        val result = response.decodeAs<List<CreateResponse>>()
        // Sending three rows and getting two back throws here; the catch below logs and rethrows
        // it.
        if (result.count() != keys.count()) throw UnacceptableStatusException()
        // If two responses share an id, the later one wins.
        result.associate { it.id to CacheEntry(it.replicationRevision) }
    } catch (e: RetryException) {
        // The original exception is dropped; callers only see ServerUnavailable.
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
