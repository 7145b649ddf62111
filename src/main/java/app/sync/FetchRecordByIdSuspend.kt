/*
 * Looks up the recurring occurrence row for one id owned by one user and decodes it with the
 * client's serializer. The request carries id and user_id filters plus a select parameter and asks
 * for an exact row count. Any count other than one is logged and rethrown as
 * UnacceptableStatusException. Retry and server errors turn into ServerUnavailable, and client
 * errors are translated by mapError.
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

internal suspend fun SyncContext.fetchRecordById(
    table: String,
    select: String,
    idColumnValue: IdColumnValue,
    userId: String,
): List<RecurringOccurrenceDto> {
    return try {
        val formattedColumns = select.let {
            // Only the literal star bypasses toSelectExpression.
            if (it == "*") it else toSelectExpression(it)
        }

        val authRouter = authRouter(connection, table)

        // The insertion order of this map sets the parameter order: id, user_id, then select.
        val params = LinkedHashMap<String, List<String>>()
        val headersBuilder = RequestHeadersBuilder()
        RequestBuilder(authRouter.client.config.propertyConverter, params).run {
            appendColumnValue("id", idColumnValue.id)
            appendColumnValue("user_id", userId)
        }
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

        // Null, zero and multiple counts all fail here. The catch below reports the table and
        // rethrows.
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
