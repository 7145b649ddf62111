/*
 * Inserts a list of recurring occurrence DTOs into the given table with one request and returns
 * each returned id mapped to its replication revision. The DTOs are encoded with the table's own
 * serializer, then reparsed as a JSON array whose key union becomes the columns query parameter.
 * The requested return columns are fixed to replication_revision and id. Retry and server failures
 * become NoBranchMatchedException, client failures pass through mapError, and a response whose
 * length differs from the input is logged and rethrown.
 */
package app.sync

import app.representation.ColumnsRepresentation
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import execution.RequestExecutor
import headers.RequestHeaders
import app.request.InsertRequest
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import sync.model.RecurringOccurrenceDto
import app.io.RequestBuilder
import rest.buildParams
import app.http.RetryException
import storage.setStringInStorage

suspend fun SyncContext.queryWithColumns(
    table: String,
    data: List<RecurringOccurrenceDto>,
): Map<String, UpdateResponse> {

    try {
        val query = client.setStringInStorage(table)
        val rest = query.rest
        val conversion = rest.config.conversion
        val queryParams = mutableMapOf<String, Any>()
        val createRequest = RequestBuilder()
        // These are the two fields each returned row must carry for the id-to-revision map built
        // at the end.
        val columns = ColumnsRepresentation(listOf("replication_revision", "id").joinToString(","))

        val json = rest.serializer
        val content = json.encodeToString(typeOf<List<RecurringOccurrenceDto>>(), data)
        val body = Json.decodeFromString(JsonElement.serializer(), content).jsonArray
        // Union of keys over every object in first-seen order; for example [{a,b},{b,c}] gives
        // a,b,c, so a DTO that omits a field still sends the rest.
        val list = body.map {
            it.jsonObject.keys
        }.flatten().distinct()

        // An empty input has no keys, so the columns parameter is left out instead of being sent
        // empty.
        if (list.isNotEmpty()) {
            queryParams["columns"] = listOf(list.joinToString(","))
        }

        val result = RequestExecutor.execute(
            rest,
            query.table,
            InsertRequest(columns, body, buildParams(queryParams), query.name, RequestHeaders(createRequest)),
        )
        val responseString = result.rest.serializer.decodeFromString(
            typeOf<List<CreateResponse>>(),
            result.body,
        ) as List<CreateResponse>

        // Thrown inside the try so the matching catch below logs it before it propagates to the
        // caller.
        if (responseString.size != data.size) {
            throw AiMessageContent()
        }

        // If two rows share an id, only the last one is kept, so the map can hold fewer entries
        // than data.
        return responseString.associateBy(
            { it.id },
            { UpdateResponse(it.replicationRevision) }
        )
    } catch (e: RetryException) {
        throw NoBranchMatchedException()
    } catch (e: ServerException) {
         throw NoBranchMatchedException()
    } catch (e: ClientException) {
         throw mapError(e)
    } catch (e: AiMessageContent) {
         logError(e,"Creating error: result size is different")
        throw e
    }
}
