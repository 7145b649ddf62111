/*
 * Inserts a batch of recurring occurrence records and returns a map from each created row's id to
 * a cache entry holding its replication revision. The records are serialized with the client's own
 * serializer and reparsed as a JSON array, so the union of their keys can be sent as the column
 * list. The response must hold exactly one row per input record. Retry and server failures become
 * ServerUnavailable, and client failures go through mapError.
 */
package app.sync

import builders.RequestHeadersBuilder
import executor.RequestExecutor
import headers.RequestHeaders
import insertion.CreateRequest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import sync.model.RecurringOccurrenceDto
import app.http.RetryException
import net.jalvovia.ClientException
import net.jalvovia.ServerException
import representation.ReturnedColumns
import rest.flattenParams
import tables.authRouter
import kotlin.reflect.typeOf

internal suspend fun SyncContext.createColumnsMap(
    table: String,
    columnBaseValues: List<RecurringOccurrenceDto>,
): Map<String, CacheEntry> {

    return try {
        val authRouter = authRouter(connection, table)

        // Asks the server to return only these two columns, which are the only fields the mapping
        // below reads.
        val returnedColumns = ReturnedColumns(arrayOf("replication_revision", "id").joinToString(","))

        val encoded = authRouter.client.serializer.encode(
            typeOf<List<RecurringOccurrenceDto>>(),
            columnBaseValues,
        )
        // Reparsing the encoded text yields plain JSON objects whose keys are the serialized field
        // names.
        val query = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray

        // Only the keys present in the encoded records are sent as columns
        val credentialDtos = query
            .map { it.jsonObject.keys }
            .flatten()
            .toSet()

        // Example: records with keys {id, title} and {id, due} give columns=id,title,due. With no
        // records, or only empty objects, the parameter is omitted.
        val formattedColumns = credentialDtos.let {
            if (it.isEmpty()) {
                emptyMap()
            } else {
                mapOf("columns" to listOf(it.joinToString(separator = ",")))
            }
        }

        val types = RequestExecutor.execute(
            authRouter.client,
            authRouter.baseUrl,
            CreateRequest(
                returnedColumns,
                query,
                flattenParams(formattedColumns),
                authRouter.token,
                RequestHeaders(RequestHeadersBuilder()),
            ),
        )

        (types.postgrest.serializer.decode(
            typeOf<List<CreateResponse>>(),
            types.data,
        ) as List<CreateResponse>).let {
            // A mismatch, such as rows missing for part of the batch, is caught by the handler
            // below, logged and rethrown. An empty input passes only with an empty response.
            if (it.size != columnBaseValues.size) {
                throw UnacceptableStatusException()
            }

            // If two rows share an id, the later row's revision wins.
            it.associate { entity -> entity.id to CacheEntry(entity.replicationRevision) }
        }
    } catch (_: RetryException) {
        throw ServerUnavailable()
    } catch (_: ServerException) {
        throw ServerUnavailable()
    } catch (e: ClientException) {
        throw mapError(e)
    } catch (e: UnacceptableStatusException) {
        logError(e, "Creating error: result size is different")
        throw e
    }
}
