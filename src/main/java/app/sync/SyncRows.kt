package app.sync

import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import io.github.jan.supabase.postgrest.query.Order
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/*
 * The sync engine's requests for a table of any row type, written after the tree's per-type
 * fetchers (ReceivedSinceFetch, FetchRevisionMap, FetchItem, FetchByIdSuspend): the same
 * filters, the same checks, the same mapping of failures to transfer errors.
 */

private val rowJson = Json { ignoreUnknownKeys = true; encodeDefaults = true }

/** Every failure of [block] as the transfer error the sync reports. */
private suspend fun <T> SyncContext.request(what: String, block: suspend () -> T): T = try {
    block()
} catch (e: HttpRequestTimeoutException) {
    throw ServerUnavailable()
} catch (e: HttpRequestException) {
    throw ServerUnavailable()
} catch (e: RestException) {
    throw mapError(e)
} catch (e: UnacceptableStatusException) {
    logError(e, "$what error")
    throw e
}

/** Rows received after the checkpoint, ordered by (received_at, id), as ReceivedSinceFetch asks. */
internal suspend fun <D> SyncContext.fetchReceivedSince(
    table: String,
    serializer: KSerializer<D>,
    checkpoint: Checkpoint,
    userId: String,
    count: Int,
): List<D> = request("Fetching from $table") {
    val cursor = checkpoint.receivedAt.replace("+00:00", "UTC")
    client.from(table).select(Columns.ALL) {
        filter {
            eq("user_id", userId)
            if (checkpoint.id != null) {
                or {
                    gt("received_at", cursor)
                    and {
                        eq("received_at", cursor)
                        gt("id", checkpoint.id)
                    }
                }
            } else {
                gt("received_at", cursor)
            }
        }
        order("received_at", Order.ASCENDING)
        order("id", Order.ASCENDING)
        limit(count.toLong())
    }.decodeList<JsonObject>().map { rowJson.decodeFromJsonElement(serializer, it) }
}

/** The user's row of [table] under [id], or null when the server has none. */
internal suspend fun <D> SyncContext.fetchRow(table: String, serializer: KSerializer<D>, id: String, userId: String): D? =
    request("Fetching id from $table") {
        client.from(table).select {
            filter {
                eq("id", id)
                eq("user_id", userId)
            }
        }.decodeList<JsonObject>().firstOrNull()?.let { rowJson.decodeFromJsonElement(serializer, it) }
    }

/** Inserts a new row; gives the replication revision the server stored. */
internal suspend fun <D> SyncContext.insertRow(table: String, serializer: KSerializer<D>, row: D): String =
    request("Creating in $table") {
        val created = client.from(table).insert(listOf(rowJson.encodeToJsonElement(serializer, row).jsonObject)) {
            select(Columns.list("replication_revision", "id"))
        }.decodeList<JsonObject>().map { rowJson.decodeFromJsonElement(CreateResponseSerializer, it) }
        // every sent row must come back as a created row
        if (created.size != 1) throw UnacceptableStatusException()
        created.single().replicationRevision
    }

/**
 * Updates the row while the server still holds [assumedRevision]; gives the stored revision, or
 * null when no row matched (another device wrote it first, or it is gone).
 */
internal suspend fun <D> SyncContext.updateRow(
    table: String,
    serializer: KSerializer<D>,
    row: D,
    id: String,
    userId: String,
    assumedRevision: String,
): String? = request("Updating $table") {
    val result = client.from(table).update(rowJson.encodeToJsonElement(serializer, row).jsonObject) {
        select(Columns.list("replication_revision"))
        count(Count.EXACT)
        filter {
            eq("id", id)
            eq("user_id", userId)
            eq("replication_revision", assumedRevision)
        }
    }
    when (result.countOrNull()?.toInt()) {
        0 -> null
        1 -> result.decodeList<CacheEntry>().single().replicationRevision
        else -> throw UnacceptableStatusException()
    }
}
