/*
 * Reads one TaskDto from a named table, matched by an id column value and user_id. fetch builds a
 * select list and adds two equality filters to a shared parameter map. It then executes a read
 * request and demands that exactly one row comes back. Server and retry errors become
 * ServerUnavailable, and client errors are mapped by the context. A count mismatch is logged
 * before it is rethrown.
 */
package app.sync

import app.filter.FilterRequest
import net.jalvovia.ClientException
import app.http.RetryException
import app.imageloader.ResponseCache
import app.io.RequestBuilder
import app.net.HeaderBuilder
import app.representation.FilterMode
import io.sentry.config.normalizeColumns
import kotlin.reflect.typeOf
import net.jalvovia.ServerException
import postgrest.copyParams
import postgrest.query.from
import postgrest.rest.RestRequestExecutor
import sync.model.TaskDto

class RowByIdFetcher(private val client: SyncContext, private val table: String, private val select: String, private val idColumn: IdColumnValue, private val userId: String) {
    suspend fun fetch(): TaskDto {
        try {
            val settings = client.client.from(table)
            val postgrestDb = settings.postgrest
            // A lone * is passed through untouched; any other select string goes through
            // normalizeColumns.
            val cols = if (select == "*") "*" else select.normalizeColumns()
            val timeout = postgrestDb.config.conversion
            val map = LinkedHashMap<String, List<String>>()
            val headers = RequestBuilder()
            // The filters share the map that copyParams copies below, so they must be added before
            // that copy.
            val filters = FilterRequest(timeout, map)
            filters.eq(idColumn.column, idColumn.value)
            filters.eq("user_id", userId)
            val mode = FilterMode.EXACT
            // select is added to the same map after the filters, so the copied parameters carry
            // both.
            map.put("select", listOf(cols))
            val request = ResponseCache(mode, copyParams(map), settings.schema, HeaderBuilder(headers))
            val response = RestRequestExecutor.execute(postgrestDb, settings.table, request)
            val size = response.count()
            if (size != null) {
                // Zero matches or several matches, for example from a missing user_id scope, both
                // end in AiMessageContent.
                if (size.toInt() == 1) {
                    val data = response.postgrest.serializer.decode(typeOf<List<TaskDto>>(), response.data) as List<*>
                    return data.first() as TaskDto
                }
                throw AiMessageContent()
            }
            throw AiMessageContent()
        } catch (e: ServerException) {
            throw ServerUnavailable()
        } catch (e: RetryException) {
            throw ServerUnavailable()
        } catch (e2: ClientException) {
            throw client.mapError(e2)
        } catch (e3: AiMessageContent) {
            client.logError(e3, "Fetching ${idColumn.column} from $table error")
            throw e3
        }
    }
}
