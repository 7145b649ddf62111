package app.flow2

/**
 * The base of a synced table's source (app/recurring's TaskDataSource; written from it and from
 * app.sync.SchemaResolver, which runs a table's sync over it): the table, the newest row version it
 * reads, and how a local record and a server row turn into each other. [ResultSource] adds the
 * reads of the local records.
 */
abstract class SourceBase {
    /** The newest schema version of the table's rows this build reads (SchemaResolver's maxVersion). */
    abstract fun priority(): Int

    /** The columns a pull selects. */
    abstract fun wildcard(): String

    /** The server's table name. */
    abstract fun tableName(): String

    /** Hands the day keys the source covers (yesterday, today, tomorrow) to the callback. */
    abstract fun emitTimes(callback: Any)

    /** The server row of a local record for the user [deviceId]. */
    abstract fun toDto(item: Identified, deviceId: String): Token

    /** The record as it is sent (one never synced gets a fresh revision). */
    abstract fun pushLocal(item: Identified): Any

    /** The record assuming [revision] on the server. */
    abstract fun withAssumeRemote(item: Identified, revision: String): Any

    /** Stores a record locally, with its parts. */
    abstract suspend fun pushLocalTask(item: Identified): Any

    /** The local record of a server row. */
    abstract suspend fun fromDto(item: SyncSettings): Any
}
