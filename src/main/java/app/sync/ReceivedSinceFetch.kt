package app.sync

import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import sync.model.TaskDto

/**
 * Fetches the rows of [source] belonging to the given user that were received
 * after the checkpoint, ordered by `received_at` then `id`, at most [count] rows.
 */
internal class ReceivedSinceFetch(
    private val client: Checkpoint,
    private val repository: SyncContext,
    private val source: String,
    private val filter: String,
    private val count: Int,
    private val columns: String,
) {
    /**
     * @return the rows after the checkpoint, ordered by (received_at asc, id asc).
     */
    suspend operator fun invoke(scope: CoroutineScope): List<TaskDto> {
        // Cancellation is caught first and rethrown so structured concurrency still sees it; the
        // other handlers only turn request failures into sync errors.
        try {
            // The cursor is built from the checkpoint's received_at, with the "+00:00" offset
            // replaced by "UTC" before it is sent as a filter value.
            val cursor = client.receivedAt.replace("+00:00", "UTC")

            // A filter of "*" selects every column; any other value is passed through as a raw
            // column list.
            val select = if (filter == "*") Columns.ALL else Columns.raw(filter)

            return repository.supabase
                .from(source)
                .select(select) {
                    filter {
                        // Rows are always restricted to user_id equal to the value held in
                        // columns.
                        eq("user_id", columns)

                        // Without a checkpoint id, ties on received_at cannot be broken, so only
                        // strictly later rows are returned.
                        if (client.id != null) {
                            // Rows sharing the checkpoint's received_at are told apart by id:
                            // OR(received_at > X, AND(received_at = X, id > lastId))
                            or {
                                gt("received_at", cursor)
                                and {
                                    eq("received_at", cursor)
                                    gt("id", client.id!!)
                                }
                            }
                        } else {
                            gt("received_at", cursor)
                        }
                    }
                    // Both orderings must match the tie-break filter so the next checkpoint
                    // resumes exactly after the last row of this page.
                    order("received_at", Order.ASCENDING)
                    order("id", Order.ASCENDING)
                    limit(this@ReceivedSinceFetch.count.toLong())
                }
                .decodeList<TaskDto>()
        } catch (e: CancellationException) {
            repository.logCancellation(e, "Fetching from $source job cancelled")
            throw e

        } catch (e: RestException) {
            throw repository.mapError(e)

        } catch (e: HttpRequestTimeoutException) {
            throw ServerUnavailable()
        } catch (e: HttpRequestException) {
            throw ServerUnavailable()
        }
    }
}
