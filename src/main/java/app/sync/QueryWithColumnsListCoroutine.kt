/*
 * Inserts an ArrayList of recurring occurrence DTOs into the given table with one request and
 * returns each returned id mapped to its replication revision. Encoding uses the table's
 * serializer. The result is reparsed into a JSON array, and its combined keys form the columns
 * query parameter, while replication_revision and id are always requested back. Retry and server
 * failures are rethrown as NoBranchMatchedException, client failures go through mapError, and a
 * count mismatch between input and response is logged and rethrown.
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

suspend fun SyncContext.queryWithColumnsList(
    table: String,
    data: ArrayList<RecurringOccurrenceDto>,
): Map<String, UpdateResponse> {

    try {
        val query = client.setStringInStorage(table)
        val rest = query.rest
        val conversion = rest.config.conversion
        val queryParams = mutableMapOf<String, Any>()
        val createRequest = RequestBuilder()
        // The map built at the end reads the id and revision from these returned fields.
        val columns = ColumnsRepresentation(listOf("replication_revision", "id").joinToString(","))

        val json = rest.serializer
        val content = json.encodeToString(typeOf<List<RecurringOccurrenceDto>>(), data)
        val body = Json.decodeFromString(JsonElement.serializer(), content).jsonArray
        // Distinct keys across all objects, in first-seen order; for example [{x},{x,y}] yields
        // x,y.
        val list = body.map {
            it.jsonObject.keys
        }.flatten().distinct()

        // When data is empty no keys exist, and the columns parameter is omitted entirely.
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

        // Raised within the try block so its own catch clause logs the mismatch before rethrowing.
        if (responseString.size != data.size) {
            throw AiMessageContent()
        }

        // Rows with a repeated id collapse to the last one, so the result may hold fewer entries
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
