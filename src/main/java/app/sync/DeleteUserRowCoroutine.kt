/*
 * Sends one request to the given table, filtered on the user id, that sets _deleted to true and
 * writes one extra column value, then returns the count the result reports. Two caught exception
 * types become NetworkException, and a third is converted by repository.mapError.
 */
package app.sync

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class DeleteUserRowCoroutine(
    private val repository: SyncRepositoryImpl,
    private val table: String,
    private val column: Pair<String, String>,
    private val userId: String,
) {
    suspend operator fun invoke(): Int {
        try {
            val query = q3.t_2.s(repository.client, table)
            val postgrest = query.n as E7.h
            val params = LinkedHashMap<String, List<String>>()
            val headers = o8.g_2()
            // The new filter is appended to any earlier user_id entries, so userId "u1" gives
            // ["eq.u1"].
            params["user_id"] = (params.toMap()["user_id"] ?: emptyList()) + listOf("eq.$userId")
            // The user's rows are flagged as deleted instead of being removed
            val values = LinkedHashMap<String, JsonElement>()
            values["_deleted"] = fb.k_2.a(true)
            // The column pair supplies both the field name and its value.
            values[column.first] = fb.k_2.c(column.second)
            val request = B6.L0_2(H7.c_2.b, E7.k_2.a(params), JsonObject(values), query.p as String, h8.o_2(headers))
            val result = G7.c_2.a.a(postgrest, query.o_3 as String, request)
            // A missing count gives 0.
            return result.a()?.toInt() ?: 0
        } catch (error: V7.P_2) {
            throw NetworkException()
        } catch (error: A7.b_2) {
            throw NetworkException()
        } catch (error: A7.c_2) {
            throw repository.mapError(error)
        }
    }
}
