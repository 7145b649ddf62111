package app.sync

import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import sync.model.SettingsDto

/**
 * The user's row of the server's "settings" table (one row a user, keyed by user_id; SettingsDto
 * schema version 5), run through the tree's SyncWorker over its settings source (SyncRepository:
 * the record kept through the settings store, its fields that the preferences hold taken from
 * them). The revision is "<counter>-<content hash>" (SyncRepository.refreshVersion): a new hash
 * counts past both sides. A pull takes a server row of another revision than the one last synced
 * unless the settings changed here too, in which case the local settings are sent over it (they
 * are the later change).
 */
class SettingsTable(
    private val context: SyncContext,
    private val worker: SyncWorker,
) {
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    /** Runs the settings part of a pass; true when the settings were sent. */
    suspend fun sync(userId: String, pull: Boolean): Boolean {
        val repository = worker.repository
        if (pull) {
            val remote = fetch(userId)
            val local = repository.refresh(repository.findIdentified())
            if (remote == null) {
                // The server holds no row: the record goes as new.
                if (!local.tag.isNullOrEmpty()) worker.syncAll()
            } else if (remote.replicationRevision != local.tag) {
                // Never synced here, or not changed since: the server's row is taken in.
                if (local.tag.isNullOrEmpty() || local.id == local.tag) {
                    worker.syncSettings(remote)
                    return false
                }
                worker.syncAndStore(remote.replicationRevision)
            }
        }
        val row = worker.syncByName(userId).singleOrNull() ?: return false
        send(row, userId, row.assumeRemoteRevision?.takeIf { it.isNotEmpty() })
        worker.syncAndStore(row.replicationRevision)
        return true
    }

    /** The user's settings row, or null while the server has none (UserSettingsFetch's request). */
    private suspend fun fetch(userId: String): SettingsDto? = try {
        UserSettingsFetch(context, userId).fetch()
    } catch (e: UnacceptableStatusException) {
        if (e.code != 404) throw e
        null
    }

    /** Inserts the row, or updates it while the server still holds [assumed]. */
    private suspend fun send(row: SettingsDto, userId: String, assumed: String?) {
        val body = json.encodeToJsonElement(SettingsDto.serializer(), row).jsonObject
        try {
            if (assumed == null) {
                context.client.from(TABLE).insert(listOf(body)) { select(Columns.list("replication_revision")) }
            } else {
                val result = context.client.from(TABLE).update(body) {
                    select(Columns.list("replication_revision"))
                    count(Count.EXACT)
                    filter {
                        eq("user_id", userId)
                        eq("replication_revision", assumed)
                    }
                }
                if (result.countOrNull()?.toInt() != 1) throw UnacceptableStatusException()
            }
        } catch (e: HttpRequestTimeoutException) {
            throw ServerUnavailable()
        } catch (e: HttpRequestException) {
            throw ServerUnavailable()
        } catch (e: RestException) {
            throw context.mapError(e)
        } catch (e: UnacceptableStatusException) {
            context.logError(e, "Updating settings error")
            throw e
        }
    }

    private companion object {
        const val TABLE = "settings"
    }
}
