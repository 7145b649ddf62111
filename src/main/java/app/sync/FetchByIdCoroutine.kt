/*
 * Encodes a SyncRow into the body of a request on the table, filtered by record id, user and
 * replication revision, and returns the first RevisionRow decoded from the reply, or null. Any
 * reported count other than one raises RevisionConflictException, which is logged through the
 * repository and rethrown.
 */
package app.sync

import app.model.SyncRow
import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonElement

class FetchByIdCoroutine(
    private val repository: SyncRepositoryImpl,
    private val table: String,
    private val value: SyncRow,
    private val record: SyncRecord,
    private val userId: String,
    private val replicationRevision: String,
) {
    suspend operator fun invoke(): RevisionRow? {
        try {
            val query = q3.t_2.s(repository.client, table)
            val postgrest = query.n as E7.h
            val params = LinkedHashMap<String, List<String>>()
            val headers = o8.g_2()
            // The filter writes its conditions into params, so all three must be added before
            // params is encoded below.
            val filter = I7.b_2(postgrest.d.b, params)
            filter.a("id", record.id)
            filter.a("user_id", userId)
            filter.a("replication_revision", replicationRevision)
            // Only the stored revision of the updated row is sent back
            val returning = H7.d_2(arrayOf("replication_revision").joinToString(","))
            val urlParams = E7.k_2.a(params)
            // The row is encoded to a JSON element first, then serialized into the request body.
            val encoded = postgrest.e.h(typeOf<SyncRow>(), value)
            val body = fb.d_2.d.b(JsonElement.serializer(), encoded)
            val request = B6.L0_2(returning, urlParams, body, query.p as String, h8.o_2(headers))
            val result = G7.c_2.a.a(postgrest, query.o_3 as String, request)
            // Exactly one row has to match id, user and revision
            if (result.a()?.toInt() != 1) {
                throw RevisionConflictException()
            }
            val rows = (result.b as E7.h).e.g(typeOf<List<RevisionRow>>(), result.a) as List<RevisionRow>
            // An empty list gives null.
            return rows.firstOrNull()
        } catch (error: V7.P_2) {
            throw NetworkException()
        } catch (error: A7.b_2) {
            throw NetworkException()
        } catch (error: A7.c_2) {
            throw repository.mapError(error)
        } catch (error: RevisionConflictException) {
            repository.logError(error, "Fetching id from $table error")
            throw error
        }
    }
}
