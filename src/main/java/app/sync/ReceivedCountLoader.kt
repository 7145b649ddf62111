/*
 * Counts, with an exact server-side count, the user's rows in a table that come after a checkpoint
 * in (received_at, id) order. When the checkpoint has no id, only received_at is compared. Returns
 * null when the response carries no count, and converts network failures to RetryException.
 */
package app.sync

import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import io.github.jan.supabase.postgrest.query.Order
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.coroutines.CoroutineScope

/** Counts the user's rows in [table] that were received after [event]. */
internal class ReceivedCountLoader(
    private val event: Checkpoint,
    private val ctx: SyncContext,
    private val table: String,
    private val cols: String,
    private val user: String,
) {
    /**
     * "*" selects all columns; any other string is passed through as a raw column list.
     */
    private val columns = when (cols) { "*" -> Columns.ALL
                                        else -> Columns.raw(cols) }

    suspend operator fun invoke(request: CoroutineScope): Int? {
        // A timestamp ending in "+00:00" has that suffix replaced by "UTC"; other offsets pass
        // unchanged.
        val receivedAt = event.receivedAt.replace("+00:00", "UTC")
        try {
            return ctx.client.from(table)
                .select(columns) {
                    count(Count.EXACT)
                    filter {
                        eq("user_id", user)
                        val id = event.id
                        // Ties on received_at are broken by id: with a checkpoint at time T and id
                        // "b", a row at T with id "c" counts and one with id "a" does not.
                        if (id != null) {
                            // Later rows, or rows received at the same time with a greater id.
                            or {
                                gt("received_at", receivedAt)
                                and {
                                    eq("received_at", receivedAt)
                                    gt("id", id)
                                }
                            }
                        } else {
                            // Without an id, rows received exactly at the checkpoint time are
                            // excluded.
                            gt("received_at", receivedAt)
                        }
                    }
                    // Ordering does not change the count; it matches the (received_at, id)
                    // sequence the filter compares against.
                    order("received_at", Order.ASCENDING)
                    order("id", Order.ASCENDING)
                }
                .countOrNull()
                ?.toInt()
        } catch (e: HttpRequestTimeoutException) {
            throw RetryException()
        } catch (e: HttpRequestException) {
            throw RetryException()
        } catch (e: RestException) {
            throw ctx.mapError(e)
        }
    }
}
