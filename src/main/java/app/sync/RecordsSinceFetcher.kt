/*
 * Fetches one page of a user's rows that come after a sync checkpoint, keyed on received_at and
 * then id. With no checkpoint id the only time filter is received_at greater than the checkpoint
 * time; with an id, an or-group also admits rows through an and-group built from that time and the
 * id. The page is ordered, capped at limit, given its column selection, sent, and decoded as
 * RecurringOccurrenceDto. Retry and server failures become NetworkException, client errors are
 * mapped by the context, and cancellation is logged then rethrown.
 */
package app.sync

import app.http.RetryException
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import query.PostgrestFactory
import sync.model.RecurringOccurrenceDto

class RecordsSinceFetcher(
    private val checkpoint: SyncCheckpoint,
    private val client: SyncContext,
    private val tableName: String,
    private val columns: String,
    private val limit: Int,
    private val userId: String
) {
    suspend fun fetch(): List<RecurringOccurrenceDto> {
        // A time ending "+00:00" is rewritten to end "UTC"; other offsets pass through unchanged.
        val lastReceivedISO = checkpoint.receivedAt.replace("+00:00", "UTC")
        try {
            val (postgrest, path, schema) = PostgrestFactory.queryRequest(client.sdk, tableName)
            val columnList = if (columns == "*") "*" else io.sentry.config.a_2.R(columns)

            val propertyConversion = postgrest.d.b
            val requestBuilder = W7.c_2(propertyConversion)
            // The cast does not copy, so filters written to params land in the builder's own map.
            val params = requestBuilder.o as LinkedHashMap<String, List<String>>

            // user_id filter
            params["user_id"] = (params["user_id"] ?: emptyList()) + listOf("eq.$userId")

            val idValue = checkpoint.id
            if (idValue != null) {
                // or(received_at > ts, and(received_at = ts, id > last id))
                val orParams = LinkedHashMap<String, List<String>>()
                orParams["received_at"] = (orParams["received_at"] ?: emptyList()) + listOf("gt.$lastReceivedISO")

                val andBuilder = I7.b_2(propertyConversion, null, true, 2)
                andBuilder.a("received_at", lastReceivedISO)
                andBuilder.c("id", idValue)

                // Each entry renders as column.value, except and/or keys, which are glued straight
                // to their value; a column with values v1 and v2 gives "col.v1,col.v2", and the
                // whole is wrapped in parentheses.
                val andClause = "(" + andBuilder.a.toList().joinToString(",") { (column, values) ->
                    values.joinToString(",") { if (column == "and" || column == "or") "$column$it" else "$column.$it" }
                } + ")"

                if (andClause != "()") {
                    orParams["and"] = listOf(andClause) + (orParams["and"] ?: emptyList())
                }

                // Here the received_at entry renders as "received_at.gt.<time>" and the and entry
                // as "and(...)".
                val orClause = "(" + orParams.toList().joinToString(",") { (column, values) ->
                    values.joinToString(",") { if (column == "and" || column == "or") "$column$it" else "$column.$it" }
                } + ")"

                if (orClause != "()") {
                    params["or"] = listOf(orClause) + emptyList()
                }
            } else {
                params["received_at"] = (params["received_at"] ?: emptyList()) + listOf("gt.$lastReceivedISO")
            }

            // order by received_at, id and limit the page size
            W7.c_2.Q(requestBuilder, "received_at")
            W7.c_2.Q(requestBuilder, "id")
            W7.c_2.M(requestBuilder, limit)
            params["select"] = listOf(columnList)

            val request = D3.f_2(
                requestBuilder.n as H7.a_2?,
                E7.k_2.a(params),
                schema,
                (requestBuilder.p as h8.n_2).S0()
            )

            val result = G7.c_2.a.a(postgrest, path, request)

            // No count check is made, so an empty list is a normal result.
            return (result.b as E7.h).e.g(typeOf<List<RecurringOccurrenceDto>>(), result.a) as List<RecurringOccurrenceDto>
        } catch (e: RetryException) {
            throw NetworkException()
        } catch (e: ServerException) {
            throw NetworkException()
        } catch (e: ClientException) {
            throw client.mapError(e)
        } catch (e: CancellationException) {
            client.logCancelled(e, "Fetching from $tableName job cancelled")
            throw e
        }
    }

}
