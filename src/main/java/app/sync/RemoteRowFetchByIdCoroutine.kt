/*
 * Fetches one row by id for the given user and decodes it as a RecurringOccurrenceDto. The table
 * lookup and the request share the same error handling. Retry and server failures become
 * ServerUnavailableException, client failures go through the context's mapError, and
 * UnacceptableStatusException is logged with the collection name, then rethrown.
 */
package app.sync

import app.http.RetryException
import io.sentry.config.R
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import sync.model.RecurringOccurrenceDto

suspend fun remoteRowFetchById(
	client: SyncContext, collection: String, columns: String, idResultSet: IdColumnValue, userId: String,
): RecurringOccurrenceDto {
	// "*" is passed through unchanged; any other column list is run through R() before being sent
	// as the select parameter.
	val selectColumns = if (columns == "*") columns else columns.R()
	val query = try {
		client.client.table(collection)
	} catch (e: RetryException) {
		throw ServerUnavailableException()
	} catch (e: ServerException) {
		throw ServerUnavailableException()
	} catch (e: ClientException) {
		throw client.mapError(e)
	} catch (e: UnacceptableStatusException) {
		client.logError(e, "Fetching id from $collection error")
		throw e
	}
	val conn = query.conn
	try {
		val res = RestRequestExecutor.execute(conn,
			query.url, RemoteRequest(ReturnMode.EXACT, newQueryParams {
				addQueryFilter(conn.config.schemaResolver) {
					// Both equalities go into one filter, so a row with the right id that belongs
					// to another user is not matched.
					eq("id", idResultSet.value)
					eq("user_id", userId)
				}
				this["select"] = listOf(selectColumns)
			}, query.token, RequestHeaders(HeaderBuilder())))
		// Exactly one row has to match the id and the user
		if (res.count()?.toInt() != 1) {
			throw UnacceptableStatusException()
		}
		return res.postgrest.serializer.decode<List<RecurringOccurrenceDto>>(res.data).first()
	} catch (e: RetryException) {
		throw ServerUnavailableException()
	} catch (e: ServerException) {
		throw ServerUnavailableException()
	} catch (e: ClientException) {
		throw client.mapError(e)
	} catch (e: UnacceptableStatusException) {
		client.logError(e, "Fetching id from $collection error")
		throw e
	}
}
