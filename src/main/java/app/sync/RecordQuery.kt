/*
 * Reads one row of a table by its id, restricted to the given user id, and decodes it. Filters and
 * the select list go into one ordered parameter map, and the request asks for an exact count.
 * Anything but a count of exactly one throws UnacceptableStatusException, which is logged and
 * rethrown. Retry and server failures become ServerUnavailable, and client failures go through
 * mapError.
 */
package app.sync

import app.client.resolveTable
import app.filter.FilterBuilder
import app.headers.HeadersBuilder
import app.http.RetryException
import app.model.RecurringRow
import app.net.RequestHeaders
import app.postgrest.toUrlParams
import app.query.SelectQuery
import app.representation.CountType
import io.sentry.config.R
import kotlinx.coroutines.CoroutineScope
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import postgrest.rest.RestRequestExecutor

internal class RecordQuery(
    private val tableName: String,
    private val select: String,
    private val key: PrimaryKey,
    private val userId: String
) : SyncQuery<RecurringRow?>() {
    @Throws(ServerUnavailable::class, NoConnection::class, UnacceptableStatusException::class)
    override suspend fun SyncContext.invoke(scope: CoroutineScope): RecurringRow? = try {
        val (postgrest, url, schema) = client.resolveTable(tableName)
        // "*" is sent unchanged; any other selection is passed through R first.
        val columns = if (select == "*") select else select.R()
        val params = LinkedHashMap<String, List<String>>()
        val headers = HeadersBuilder()
        // The filter builder writes its eq conditions into params, so they must be added before
        // the map is turned into URL parameters.
        FilterBuilder(postgrest.settings.requestTimeout, params).apply {
            eq("id", key.value)
            eq("user_id", userId)
        }
        params["select"] = listOf(columns)
        val query = SelectQuery(CountType.EXACT, params.toUrlParams(), schema, RequestHeaders(headers))
        RestRequestExecutor.execute(postgrest, url, query).run {
            // A missing count, zero matches (e.g. the id belongs to another user) or several
            // matches all throw rather than return null.
            if(count()?.toInt() != 1) throw UnacceptableStatusException()
            // Null is returned only if the count is one but the decoded list is empty.
            decodeAs<List<RecurringRow>>().firstOrNull()
        }
    } catch (e: RetryException) {
        throw ServerUnavailable()
    } catch (e: ServerException) {
        throw ServerUnavailable()
    } catch (e: ClientException) {
        throw mapError(e)
    } catch (e: UnacceptableStatusException) {
        logError(e, "Fetching id from $tableName error")
        throw e
    }
}
