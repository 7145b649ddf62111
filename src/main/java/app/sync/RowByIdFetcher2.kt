/*
 * Loads the one recurring row with a given id owned by a given user. Equality filters on id and
 * user_id and a select list go into the query parameters, and they are sent as an exact-count
 * select. The single decoded row is returned, and failures map to ConnectionError, the context's
 * mapped error, or a logged UnacceptableStatusException.
 */
package app.sync

import app.data.ConnectionState
import app.io.RequestBuilder
import io.sentry.config.a_2
import net.jalvovia.ClientException
import net.jalvovia.RequestFailedException
import net.transport.TransportException
import postgrest.rest.RestRequestExecutor
import sync.model.RecurringDto

internal class RowByIdFetcher2(
    private val context: SyncContext,
    private val table: String,
    private val columns: String,
    private val filter: IdColumnValue,
    private val userId: String,
) {
    suspend fun fetch(): RecurringDto {
        try {
            // An asterisk is passed through as is, and any other column list goes through a_2.R
            // first.
            val actualColumns = if (columns == "*") columns else a_2.R(columns)
            val sct = resolve(context.client, table)
            val postgrest = sct.postgrest
            val http = postgrest.config.propertyConversion
            val queryParams = mutableMapOf<String, List<String>>()
            // Both conditions go into queryParams, so a row is returned only if it matches the id
            // and belongs to userId.
            FilterBuilder(http, queryParams).apply {
                eq("id", filter.value)
                eq("user_id", userId)
            }
            queryParams["select"] = listOf(actualColumns)
            val request = SelectRequest(
                matchMode = MatchMode.EXACT,
                queryParams = QueryParams(queryParams),
                schema = sct.schema,
                builder = RequestHolder(RequestBuilder()),
            )
            val result = RestRequestExecutor.execute(postgrest, sct.table, request)
            // Exactly one matching row is expected
            val count = result.count()?.toInt()
            // A missing count, zero rows or several rows all fail. For example, a count of 2
            // raises UnacceptableStatusException, which is logged with the table name.
            if (count == null || count != 1) {
                throw UnacceptableStatusException()
            }

            val data = result.data
            val serializer = (result.postgrest as ConnectionState).serializer
            // first() relies on the count check above having confirmed exactly one row.
            return serializer.decode<List<RecurringDto>>(data).first()
        } catch (exception: TransportException) {
            throw ConnectionError()
        } catch (exception: RequestFailedException) {
            throw ConnectionError()
        } catch (exception: ClientException) {
            throw context.mapError(exception)
        } catch (exception: UnacceptableStatusException) {
            context.logError(exception, "Fetching id from $table error")
            throw exception
        }
    }
}
