/*
 * Loads the single task row whose id and user_id both match, from the named source, and asks for
 * an exact row count with the select. Any count other than one is rejected, logged and rethrown.
 * Retry and server exceptions become ServerUnavailable, and client exceptions are converted by
 * store.mapError.
 */
package app.sync

import app.http.RetryException
import app.representation.SelectMode
import io.sentry.config.R
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import remote.queryContext
import sync.model.TaskDto

// Fetch the caller's own event by primary key.
internal class FetchEventById(
  private val store: SyncContext,
  private val source: String,
  private val columns: String,
  private val key: IdColumnValue,
  private val userId: String,
) {

  suspend operator fun invoke(): TaskDto {
    try {
      val recorder = store.client.queryContext(source)
      val selection = if (columns == "*") columns else columns.R()
      val storeExpr = recorder.selectBuilder(selection, count = SelectMode.EXACT) {
        eq("id", key.value)
        eq("user_id", userId)
      }

      val num = storeExpr.count()
      // A null count, zero rows or several rows all fail here, so first() below only runs when
      // exactly one row matched.
      if (num == null || num.toInt() != 1) {
        throw UnacceptableStatusException()
      }
      return storeExpr.deserialize<List<TaskDto>>().first()
    } catch (_: RetryException) {
      throw ServerUnavailable()
    } catch (_: ServerException) {
      throw ServerUnavailable()
    } catch (e: ClientException) {
      throw store.mapError(e)
    } catch (t: UnacceptableStatusException) {
      store.logError(t, "Fetching id from $source error")
      throw t
    }
  }
}
