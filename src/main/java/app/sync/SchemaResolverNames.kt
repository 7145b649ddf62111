package app.sync

import app.flow2.Identified
import app.flow2.ResultSource
import app.flow2.Token
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// SchemaResolver's names for its source's members and the rows' fields (the same work under the
// source's names, app.flow2.SourceBase/ResultSource).

/** The server's table (the checkpoints' key, UnsupportedSchemaVersion's table). */
val ResultSource.schemaName: String get() = tableName()

/** The columns a count or pull selects (ReceivedCountLoader's cols). */
val ResultSource.tableName: String get() = wildcard()

val ResultSource.maxVersion: Int get() = priority()

suspend fun ResultSource.storeLocal(item: Any) {
    pushLocalTask(item as Identified)
}

fun ResultSource.resolveToken(item: Any, userId: String): Token? = toDto(item as Identified, userId)

fun ResultSource.fetchFromSource(item: Any?): Identified = pushLocal(item as Identified) as Identified

suspend fun ResultSource.findToken(token: Token): Any = fromDto(token)

suspend fun ResultSource.listAll(): List<Any> = (fetchRequest() as List<*>).filterNotNull()

/** The record assuming [value] on the server; null: none (it is sent again as new). */
fun ResultSource.expandSourceWith(item: Identified, value: String?): Any = withAssumeRemote(item, value ?: "")

val Token.label: String get() = id

fun Token.key(): String = userId

val Token.version: Int get() = schemaVersion

val Token.sourceId: String get() = replicationRevision

fun Identified.id(): String = replicationRevision

typealias UnsupportedVersionException = UnsupportedSchemaVersion

/** The checkpoint store, read by fetchCount. */
typealias SettingsProvider = SettingsPreferences

/** A table's pull checkpoint (SchemaResolver's name). */
typealias SyncSettings = Checkpoint

val Checkpoint.Companion.DEFAULT: Checkpoint get() = EPOCH

/** Every table's checkpoint, read on IO through the store's LoadPrefsAction. */
@Suppress("UNCHECKED_CAST")
suspend fun SettingsPreferences.loadSettings(): Map<String, Checkpoint> =
    withContext(Dispatchers.IO, LoadPrefsAction(this, null) as suspend CoroutineScope.() -> Map<String, Checkpoint>)

val SyncContext.dispatcher: CoroutineDispatcher get() = scope

/** The user's rows of the table received after the checkpoint (ReceivedCountLoader), null when unknown. */
suspend fun SyncContext.countRows(checkpoint: Checkpoint, table: String, columns: String, userId: String): Int? =
    coroutineScope { ReceivedCountLoader(checkpoint, this@countRows, table, columns, userId)(this) }
