package app.recurring

/**
 * The base of a synced table's source in the shape app/recurring's RecurringTaskRepository extends
 * (the tree's one ResultSource base, whose members each subclass file names its own way; the
 * build's app.flow2.ResultSource is it in TaskDataSource's shape): local records [E], server rows
 * [D]. Written from that subclass and the engine's table that runs it (app.sync.RecurringTable).
 */
abstract class RecordSource<D, E> {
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

    /** [to] for callers outside the subclass. */
    fun rowOf(entity: E, key: String): D = entity.to(key)

    /** [from] for callers outside the subclass. */
    suspend fun recordOf(row: D): E = row.from()
}
