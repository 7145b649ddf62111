package app.recurring

import app.flow2.Identified
import app.flow2.NamedSource
import app.flow2.ResultSource
import app.flow2.SyncSettings
import app.flow2.Token

/**
 * The base of a synced table's source in the shape app/recurring's RecurringTaskRepository extends
 * (the tree's one ResultSource base, whose members each subclass file names its own way; the
 * build's app.flow2.ResultSource is it in TaskDataSource's shape, and this class is that
 * ResultSource, its members under RecurringTaskRepository's names): local records [E], server rows
 * [D]. Written from that subclass and the tree's SchemaResolver, which runs it.
 */
abstract class RecordSource<D, E> : ResultSource() {
    /** The columns a pull selects. */
    abstract val keyPattern: String

    /** The server's table name. */
    abstract val sourceName: String

    /** The newest schema version of the table's rows this build reads. */
    abstract val id: Int

    abstract fun onSynced(item: Any?)

    /** The server row of a local record for the user [key]. */
    abstract fun E.to(key: String): D

    /** The local record of a server row. */
    abstract suspend fun D.from(): E

    /** Stores a record locally, with its parts. */
    abstract suspend fun persist(v: E)

    /** The record as it is sent (one never synced gets a fresh revision). */
    abstract fun normalize(entity: E): Any

    /** The record assuming [revision] on the server. */
    abstract fun withRevision(entity: E, revision: String): Any

    /** A copy of the record under the id. */
    abstract fun withId(item: E, id: String): Any

    /** The local record stored under the id, or null. */
    abstract suspend fun fetch1(key: String): Any?

    /** Every local record. */
    abstract suspend fun fetch(): Any?

    /** The local records whose changes have not been sent yet. */
    abstract suspend fun fetchChanged(): Any?


    // ResultSource's members under this subclass's names.
    override fun priority(): Int = id

    override fun wildcard(): String = keyPattern

    override fun tableName(): String = sourceName

    override fun emitTimes(callback: Any) = onSynced(callback)

    @Suppress("UNCHECKED_CAST")
    override fun toDto(item: Identified, deviceId: String): Token = (item as E).to(deviceId) as Token

    @Suppress("UNCHECKED_CAST")
    override fun pushLocal(item: Identified): Any = normalize(item as E)

    @Suppress("UNCHECKED_CAST")
    override fun withAssumeRemote(item: Identified, revision: String): Any = withRevision(item as E, revision)

    @Suppress("UNCHECKED_CAST")
    override suspend fun pushLocalTask(item: Identified): Any = persist(item as E)

    @Suppress("UNCHECKED_CAST")
    override suspend fun fromDto(item: SyncSettings): Any = (item as D).from() as Any

    override suspend fun fetchConfig(): Any = fetchChanged() as Any

    override suspend fun fetchRequest(): Any = fetch() as Any

    override suspend fun fetchByName(name: String): Any? = fetch1(name)

    @Suppress("UNCHECKED_CAST")
    override fun withId(item: NamedSource, id: String): Any = withId(item as E, id)
}
