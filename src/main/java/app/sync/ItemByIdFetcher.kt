/*
 * Loads one row by id for one user, selecting either every column or a caller-supplied raw column
 * list. The query requests an exact count along with the rows, and any count other than one is
 * logged and rethrown as UnacceptableStatusException. Retry and server failures map to
 * ServerUnavailable, and client failures go through the context's mapError.
 */
package app.sync

import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import sync.model.RecurringOccurrenceDto

internal class ItemByIdFetcher(
    private val client: SyncContext,
    private val itemId: String,
    private val selectColumns: String,
    private val itemRef: IdColumnValue,
    private val userId: String,
) {
    suspend fun fetch(): RecurringOccurrenceDto {
        try {
            val context = client.client.resolveContext(itemId)
            val connection = context.connection
            // Only the exact string "*" maps to Columns.ALL; any other value is passed on
            // unchanged as a raw column list.
            val columns = if (selectColumns != "*") Columns.raw(selectColumns) else Columns.ALL
            val response = connection.from(context.region, context.table).select(
                columns,
                request = {
                    filter {
                        eq("id", itemRef.value)
                        eq("user_id", userId)
                    }
                    count(Count.EXACT)
                },
            )
            // exactly one row has to match the id and the user
            val count = response.countOrNull()
            // A missing count gives null, which also fails this check, so zero, two or unknown
            // counts all throw.
            if (count?.toInt() != 1) throw UnacceptableStatusException()
            val itemDtoList = response.decodeList<RecurringOccurrenceDto>()
            return itemDtoList.single()
        } catch (e: app.http.RetryException) {
            throw ServerUnavailable()
        } catch (e: ServerException) {
            throw ServerUnavailable()
        } catch (e: ClientException) {
            throw client.mapError(e)
        } catch (e: UnacceptableStatusException) {
            client.logError(e, "Fetching id from $itemId error")
            throw e
        }
    }
}
