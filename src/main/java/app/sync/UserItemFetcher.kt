/*
 * Lists the rows that match a caller-supplied RowFilter for one user and returns them without a
 * count check, so no match yields an empty list. Retry and server failures become
 * ServerUnavailable, and client failures go through the context's mapError.
 */
package app.sync

import io.github.jan.supabase.postgrest.query.Columns
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import sync.model.RecurringOccurrenceDto

internal class UserItemFetcher(
    private val client: SyncContext,
    private val itemId: String,
    private val selectColumns: String,
    private val userId: String,
    private val filter: RowFilter,
) {
    suspend fun fetch(): List<RecurringOccurrenceDto> {
        try {
            val context = client.client.resolveContext(itemId)
            val connection = context.connection
            val columns = if (selectColumns != "*") Columns.raw(selectColumns) else Columns.ALL
            val response = connection.from(context.region, context.table).select(
                columns,
                request = {
                    filter {
                        // The caller's conditions and the user_id equality go into the same filter
                        // block, so every returned row must also match userId.
                        filter.condition.applyTo(this)
                        eq("user_id", userId)
                    }
                },
            )
            return response.decodeList<RecurringOccurrenceDto>()
        } catch (e: app.http.RetryException) {
            throw ServerUnavailable()
        } catch (e: ServerException) {
            throw ServerUnavailable()
        } catch (e: ClientException) {
            throw client.mapError(e)
        }
    }
}
