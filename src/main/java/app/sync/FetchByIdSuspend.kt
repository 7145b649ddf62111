/*
 * Reads the rows of one table that match both an id and a user, and returns them as RecurringDto
 * only when the server reports exactly one match. Retry and server failures become NetworkError,
 * client failures are translated by SyncContext.mapError, and a wrong count is logged before being
 * rethrown.
 */
package app.sync

import app.http.RetryException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import sync.model.RecurringDto

suspend fun fetchByIdSuspend(
    context: SyncContext,
    table: String,
    select: String,
    id: IdColumnValue,
    userId: String,
): List<RecurringDto> = try {
    val result = context.client.from(table).select(
        if (select != "*") Columns.raw(select) else Columns.ALL
    ) {
        filter {
            eq("id", id.value)
            eq("user_id", userId)
        }
        // The check below depends on this total, and a null count also fails it because null is
        // not equal to 1.
        count(Count.EXACT)
    }
    // exactly one matching row is expected
    if (result.count()?.toInt() != 1)
        throw UnacceptableStatusException()
    result.decodeList<RecurringDto>().toList()
} catch (e: RetryException) {
    throw NetworkError()
} catch (e: ServerException) {
    throw NetworkError()
} catch (e: ClientException) {
    throw context.mapError(e)
} catch (e: UnacceptableStatusException) {
    context.logError(e, "Fetching id from $table error")
    throw e
}
