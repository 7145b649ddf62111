/*
 * Looks up one TaskDto row in the named table whose id condition uses property.value and whose
 * user_id condition uses userId, selecting either the given property or every column. The
 * conditions are added through the filter built over params, and the request is sent through
 * G7.c_2.a. The call then requires response.a() to equal 1 and decodes the body as a list. V7.P_2
 * and A7.b_2 become ServerUnavailable, A7.c_2 goes through client.mapError, and a status mismatch
 * is logged and rethrown.
 */
package app.sync

import kotlin.reflect.typeOf
import sync.model.TaskDto

internal class RecordQuery2(
    private val client: SyncContext,
    private val tableName: String,
    private val propertyName: String,
    private val property: ColorRects,
    private val userId: String
) {
    suspend operator fun invoke(): TaskDto {
        try {
            val table = q3.t_2.s(client.backend, tableName)
            val primaryTable = table.n as E7.h

            // "*" passes through unchanged; any other property name goes through R first.
            val cols = if (propertyName != "*") io.sentry.config.a_2.R(propertyName) else "*"
            val conversion = primaryTable.d.b
            val params = LinkedHashMap<String, List<String>>()
            val headers = o8.g_2()
            val filter = I7.b_2(conversion, params)
            filter.a("id", property.value)
            filter.a("user_id", userId)
            params["select"] = listOf(cols)

            val schema = table.p as String
            val request = D3.f_2(H7.a_2.EXACT, E7.k_2.a(params), schema, h8.o_2(headers))
            val targetTable = table.o_3 as String
            val response = G7.c_2.a(primaryTable, targetTable, request)

            // exactly one row has to match
            if (response.a()?.toInt() != 1) {
                throw UnacceptableStatusException()
            }

            val resultData = (response.b as E7.h).e.g<List<TaskDto>>(
                typeOf<List<TaskDto>>(),
                response.a
            )

            // first() throws NoSuchElementException if the decoded list is empty, and no catch
            // below handles it.
            return resultData.first()
        } catch (e: V7.P_2) {
            throw ServerUnavailable()
        } catch (e: A7.b_2) {
            throw ServerUnavailable()
        } catch (e: A7.c_2) {
            throw client.mapError(e)
        } catch (e: UnacceptableStatusException) {
            client.logError(e, "Fetching id from $tableName error")
            throw e
        }
    }
}
