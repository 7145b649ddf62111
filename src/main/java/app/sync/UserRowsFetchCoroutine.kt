/*
 * Fetches every row of a collection that matches a caller-supplied filter and the user id, decoded
 * as a list of RecurringDto. Retry and server failures become ServerUnavailableException, and
 * client failures go through mapError. Unlike the single-row fetch, it passes no return mode and
 * checks no count, so an empty list is a normal result.
 */
package app.sync

import app.http.RetryException
import io.sentry.config.R
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import sync.model.RecurringDto

suspend fun userRowsFetch(
	client: SyncContext, collection: String, fetchTuples: RowFilter,
	userId: String, columns: String,
): List<RecurringDto> {
	val query = try {
		client.client.table(collection)
	} catch (e: RetryException) {
		throw ServerUnavailableException()
	} catch (e: ServerException) {
		throw ServerUnavailableException()
	} catch (e: ClientException) {
		throw client.mapError(e)
	}
	val conn = query.conn
	try {
		// "*" is kept as is; any other column list is run through R().
		val selectColumns = if (columns == "*") columns else columns.R()
		val res = RestRequestExecutor.execute(conn, query.url, RemoteRequest(null, newQueryParams {
			addQueryFilter(conn.config.schemaResolver) {
				// The caller's condition and the user_id equality build the same filter, so both
				// must hold for a row to be returned.
				fetchTuples.condition.applyTo(this)
				eq("user_id", userId)
			}
			this["select"] = listOf(selectColumns)
		}, query.token, RequestHeaders(HeaderBuilder())))
		return res.postgrest.serializer.decode<List<RecurringDto>>(res.data)
	} catch (e: RetryException) {
		throw ServerUnavailableException()
	} catch (e: ServerException) {
		throw ServerUnavailableException()
	} catch (e: ClientException) {
		throw client.mapError(e)
	}
}
