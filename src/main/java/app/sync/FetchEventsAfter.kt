/*
 * Fetches one page of the user's task rows that come after the checkpoint, ordered by
 * (received_at, id) and capped at limit. Retry and server exceptions become ServerUnavailable, and
 * client exceptions are converted by store.mapError. Cancellation is logged and then rethrown.
 */
package app.sync

import app.http.RetryException
import io.sentry.config.R
import java.util.concurrent.CancellationException
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import remote.queryContext
import sync.model.TaskDto

// Batch-fetch events newer than the compound cursor (receivedAt, id).
internal class FetchEventsAfter(
  private val request: Checkpoint,
  private val store: SyncContext,
  private val source: String,
  private val columns: String,
  private val limit: Int,
  private val userId: String,
) {

  suspend operator fun invoke(): List<TaskDto> {
    try {
      val lastSynced = request.receivedAt
      // A "+00:00" offset in the checkpoint timestamp is rewritten as "UTC"; any other text passes
      // through unchanged.
      val cursor = lastSynced.replace("+00:00", "UTC")
      val query = store.client.queryContext(source)
      val select = if (columns == "*") columns else columns.R()
      val queryText = query.execute(select) {
        filter { eq("user_id", userId) }
        filter {
          if (request.id != null) {
            // Later timestamp, or the same timestamp with a greater id.
            or {
              gt("received_at", cursor)
              and {
                eq("received_at", cursor)
                gt("id", request.id)
              }
            }
          } else {
            gt("received_at", cursor)
          }
        }
        // This sort order matches the cursor comparison, so the last row of a page gives the
        // (receivedAt, id) pair for the next checkpoint.
        order("received_at")
        order("id")
        limit(limit)
      }
      return queryText.deserialize()
    } catch (_: RetryException) {
      throw ServerUnavailable()
    } catch (_: ServerException) {
      throw ServerUnavailable()
    } catch (e: ClientException) {
      throw store.mapError(e)
    } catch (t: CancellationException) {
      store.logCancellation(t, "Fetching from $source job cancelled")
      // Rethrowing lets cancellation reach the caller.
      throw t
    }
  }
}
