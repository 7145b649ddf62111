package app.sync

import app.recurring.SyncRepository
import app.settings2.Settings
import sync.model.SettingsDto

// SyncWorker's names for its settings source's members (app.recurring.SyncRepository over
// SyncHandler) and the record's revisions: the same work SchemaResolver does for a table of many
// rows, for the one settings row.

/** The server row SyncWorker hands on to be sent. */
typealias SyncState = SettingsDto

/** The local record's revision. */
val Settings.id: String get() = getReplicationRevision()

/** The revision the server holds of the local record (empty: none). */
val Settings.tag: String? get() = getAssumeRemoteRevision()

val app.flow2.SyncSettings.version: Int get() = schemaVersion

/** The local settings as they are kept. */
suspend fun SyncRepository.findIdentified(): Settings = load()

/** The record, under a new revision if its content changed. */
fun SyncRepository.refresh(entity: Settings): Settings = refreshVersion(entity)

/** The server row of the record for the user [userId]. */
fun SyncRepository.syncNamed(entity: Settings, userId: String): SyncState = toDto(entity, userId)

/** The local record of a server row. */
suspend fun SyncRepository.saveSettings(remote: app.flow2.SyncSettings): Settings = fromDto(remote as SettingsDto)

/** Keeps the record. */
suspend fun SyncRepository.commit(entity: Settings) = save(entity)

/** The record assuming [revision] on the server; null: none (it is sent again as new). */
fun SyncRepository.syncTo(entity: Settings, revision: String?): Settings = withSyncedVersion(entity, revision ?: "")
