package app.recurring

import app.flow2.Identified
import app.flow2.NamedSource
import app.flow2.ResultSource
import app.flow2.SyncEntity
import app.flow2.SyncSettings
import app.flow2.Token

/**
 * The base of a synced table's source in the shape app/recurring's RecurringOccurrenceSync extends
 * (the tree's one ResultSource base, whose members each subclass file names its own way; see
 * [RecordSource] for RecurringTaskRepository's names): local records [E], server rows [D].
 * This class is the build's app.flow2.ResultSource, its members under RecurringOccurrenceSync's
 * names. Written from that subclass and the engine's table that runs it (app.sync.OccurrenceTable).
 */
abstract class OccurrenceSource<E, D> : ResultSource() {
    /** The order of the table's pass among the sync's sources. */
    abstract val priority: Int

    /** The server's table name. */
    abstract val tableName: String

    /** The columns a pull selects. */
    abstract val columns: String

    /** Hands the times a pull samples to the collector. */
    abstract fun sampleTimes(callback: Any)

    /** The server row of a local record for the user [clientId]. */
    abstract fun toDto(item: E, clientId: String): D

    /** The local record of a server row. */
    abstract suspend fun fromDto(dto: D): E

    /** Stores a record locally, with its parts. */
    abstract suspend fun pushItem(item: E)

    /** The record as it is sent (one never synced gets a fresh revision). */
    abstract fun normalize(item: E): E

    /** The record assuming the revision [newName] on the server. */
    abstract fun withName(item: E, newName: String): E

    /** A copy of the record under the id [metadata]. */
    abstract fun withLabel(item: SyncEntity, metadata: String): E

    /** The local record stored under the id (waits for it). */
    abstract suspend fun fetchOne(taskId: String): E?

    /** Every local record. */
    abstract suspend fun fetchAll(): List<E>

    /** The local records whose changes have not been sent yet. */
    abstract suspend fun fetchPending(): List<E>

    // ResultSource's members under this subclass's names.
    override fun priority(): Int = priority

    override fun wildcard(): String = columns

    override fun tableName(): String = tableName

    override fun emitTimes(callback: Any) = sampleTimes(callback)

    @Suppress("UNCHECKED_CAST")
    override fun toDto(item: Identified, deviceId: String): Token = toDto(item as E, deviceId) as Token

    @Suppress("UNCHECKED_CAST")
    override fun pushLocal(item: Identified): Any = normalize(item as E) as Any

    @Suppress("UNCHECKED_CAST")
    override fun withAssumeRemote(item: Identified, revision: String): Any = withName(item as E, revision) as Any

    @Suppress("UNCHECKED_CAST")
    override suspend fun pushLocalTask(item: Identified): Any = pushItem(item as E)

    @Suppress("UNCHECKED_CAST")
    override suspend fun fromDto(item: SyncSettings): Any = fromDto(item as D) as Any

    override suspend fun fetchConfig(): Any = fetchPending()

    override suspend fun fetchRequest(): Any = fetchAll()

    override suspend fun fetchByName(name: String): Any? = fetchOne(name)

    override fun withId(item: NamedSource, id: String): Any = withLabel(item, id) as Any
}
