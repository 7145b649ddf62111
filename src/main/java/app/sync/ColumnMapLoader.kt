/*
 * Sends a batch of QueryParams rows as one insert request for the table resolved from tableName,
 * and maps each created row's id to a CacheEntry holding its revision. The rows are encoded with
 * the resolved client's serializer, then parsed back as a JSON array whose keys name the columns.
 * The request runs through EntryManager and the reply is decoded as CreateResponse items.
 * Transport failures become ServerFailureException or the receiver's mapped error, and a reply
 * whose length differs from the input is logged and rethrown.
 */
package app.sync

import net.jalvovia.ClientException
import net.jalvovia.ServerException
import execution.EntryManager
import headers.JsonReaderTape
import http.HeaderSnapshot
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import model.QueryParams
import query.ColumnList
import app.request.InsertRequest
import resources.StringResources
import rest.RequestParams
import rest.SchemaState
import app.http.RetryException
import kotlin.reflect.typeOf

suspend fun loadColumnMap(
    queryRunner: DeferredQueueReceiver,
    tableName: String,
    requestedColumns: ArrayList<QueryParams>
): Map<String, CacheEntry> {
    try {
        val stringResources = StringResources.resolve(queryRunner.remote, tableName)
        val client =
            stringResources.client as SchemaState

        val schema = client.config.schema
        val queryParams = mutableMapOf<String, List<String>>()
        val headers = JsonReaderTape()
        val returned = ColumnList(arrayOf("replication_revision", "id").joinToString(","))
        val encoded = client.serializer.encode(typeOf<List<QueryParams>>(), requestedColumns)
        val body = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray
        // every key that appears in any of the encoded rows
        val columns = body.map { it.jsonObject.keys }.flatten().distinct()
        // For rows [{"a":1},{"a":2,"b":3}] the columns are a and b, and the parameter becomes
        // "a,b"; an empty batch, or rows without keys, sends no columns parameter.
        if (columns.isNotEmpty()) {
            queryParams["columns"] = listOf(columns.joinToString(","))
        }
        val params = RequestParams.of(queryParams)
        val target =
            stringResources.target as String

        val request = InsertRequest(returned, body, params, target, HeaderSnapshot(headers))
        val path =
            stringResources.path as String

        val inserted = EntryManager.execute(
            client,
            path,
            request
        )
        val result =
            (inserted.client as SchemaState).serializer.decode(
                typeOf<List<CreateResponse>>(),
                inserted.body
            ) as List<CreateResponse>
        // One response is expected per requested row; the UnacceptableStatusCode thrown here is
        // caught by the last catch below, logged and rethrown.
        if (result.size != requestedColumns.size) {
            throw UnacceptableStatusCode()
        }
        // If two responses share an id, associate keeps the later one.
        return result.associate {
            it.id to CacheEntry(it.revision)
        }
    } catch (rex: RetryException) {
        throw ServerFailureException()
    } catch (sex: ServerException) {
        throw ServerFailureException()
    } catch (cex: ClientException) {
        throw queryRunner.mapError(cex)
    } catch (e: UnacceptableStatusCode) {
        queryRunner.logError(e, "Creating error: result size is different")
        throw e
    }
}
