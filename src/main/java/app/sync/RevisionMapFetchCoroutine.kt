/*
 * Sends a list of occurrence rows to a collection in one request and returns each returned row's
 * replication revision, keyed by its id. The rows are encoded with the connection's serializer and
 * re-read as a JSON array. The union of their keys becomes the columns parameter. The response
 * must hold as many rows as were sent, otherwise the mismatch is logged and rethrown. Retry and
 * server failures become ServerUnavailableException, and client failures go through mapError.
 */
package app.sync

import app.http.RetryException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import sync.model.RecurringOccurrenceDto

suspend fun revisionMapFetch(
	client: SyncContext, collection: String, revisionMapResultSet: List<RecurringOccurrenceDto>,
): Map<String, UpdateResponse> {
	val query = try {
		client.client.table(collection)
	} catch (e: RetryException) {
		throw ServerUnavailableException()
	} catch (e: ServerException) {
		throw ServerUnavailableException()
	} catch (e: ClientException) {
		throw client.mapError(e)
	} catch (e: UnacceptableStatusException) {
		client.logError(e, "Creating error: result size is different")
		throw e
	}
	val conn = query.conn
	try {
		// Only the two fields read into the result map are asked back.
		val returning = ColumnsRepresentation(arrayOf("replication_revision", "id").joinToString(","))
		val list = conn.serializer.encode<List<RecurringOccurrenceDto>>(revisionMapResultSet)
		val i = Json.decodeFromString(JsonElement.serializer(), list).jsonArray
		// Every key used by any of the rows is sent as a column
		val columns = i.map { it.jsonObject.keys }.flatten().toMutableSet()
		val params = newQueryParams {
			// An empty input list yields no keys, so the columns parameter is left out.
			if (columns.isNotEmpty()) {
				this["columns"] = listOf(columns.joinToString(","))
			}
		}
		val res = RestRequestExecutor.execute(conn, query.url,
			RequestModel(returning, i, params, query.token, RequestHeaders(HeaderBuilder())))
		val rows = res.postgrest.serializer.decode<List<RevisionRow>>(res.data)
		if (rows.size != revisionMapResultSet.size) {
			throw UnacceptableStatusException()
		}
		// If the response repeats an id, the later row's revision wins.
		return rows.associateBy({ it.id }, { UpdateResponse(it.replicationRevision) })
	} catch (e: RetryException) {
		throw ServerUnavailableException()
	} catch (e: ServerException) {
		throw ServerUnavailableException()
	} catch (e: ClientException) {
		throw client.mapError(e)
	} catch (e: UnacceptableStatusException) {
		client.logError(e, "Creating error: result size is different")
		throw e
	}
}
