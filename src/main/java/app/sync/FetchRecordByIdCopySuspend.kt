/*
 * Fetches the recurring occurrence rows that match both an id and a user id, with either every
 * column or a derived select expression. Filters and the select list are collected into an ordered
 * parameter map and sent as an exact-count fetch. The result is accepted only when the server
 * reports exactly one match. Retry and server failures become ServerUnavailable, and client
 * failures pass through mapError.
 */
package app.sync

import builders.RequestHeadersBuilder
import executor.RequestExecutor
import app.io.RequestBuilder
import headers.RequestHeaders
import sync.model.RecurringOccurrenceDto
import app.http.RetryException
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import io.github.jan.supabase.postgrest.query.Count as ColumnsRepresentation
import request.FetchRequest
import rest.flattenParams
import tables.authRouter
import java.util.LinkedHashMap
import kotlin.reflect.typeOf

internal suspend fun SyncContext.fetchRecordByIdCopy(
    table: String,
    select: String,
    idColumnValue: IdColumnValue,
    userId: String,
): List<RecurringOccurrenceDto> {

    return try {
        // A star is sent unchanged. Any other select list is converted by toSelectExpression
        // first.
        val formattedColumns = select.let {
            if (it == "*") {
                it
            } else {
                toSelectExpression(it)
            }
        }

        val authRouter = authRouter(connection, table)

        val params = LinkedHashMap<String, List<String>>()
        val headersBuilder = RequestHeadersBuilder()
        RequestBuilder(authRouter.client.config.propertyConverter, params).run {
            appendColumnValue("id", idColumnValue.id)
            appendColumnValue("user_id", userId)
        }
        // This is added after the filters, so the ordered map yields id, user_id, then select.
        params["select"] = listOf(formattedColumns)

        val query = RequestExecutor.execute(
            authRouter.client,
            authRouter.baseUrl,
            FetchRequest(
                ColumnsRepresentation.EXACT,
                flattenParams(params),
                authRouter.token,
                RequestHeaders(headersBuilder),
            ),
        )

        // A missing count gives null, which also fails this check, as do zero or several matches.
        // The handler below logs the table name and rethrows.
        if (query.count()?.toInt() != 1) {
            throw UnacceptableStatusException()
        }

        (query.postgrest.serializer.decode(
            typeOf<List<RecurringOccurrenceDto>>(),
            query.data,
        ) as List<RecurringOccurrenceDto>).toList()
    } catch (_: RetryException) {
        throw ServerUnavailable()
    } catch (_: ServerException) {
        throw ServerUnavailable()
    } catch (e: ClientException) {
        throw mapError(e)
    } catch (e: UnacceptableStatusException) {
        logError(e, "Fetching id from $table error")
        throw e
    }
}
