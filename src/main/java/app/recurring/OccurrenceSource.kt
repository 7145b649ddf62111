package app.recurring

import app.flow2.SyncEntity

/**
 * The base of a synced table's source in the shape app/recurring's RecurringOccurrenceSync extends
 * (the tree's one ResultSource base, whose members each subclass file names its own way; see
 * [RecordSource] for RecurringTaskRepository's names): local records [E], server rows [D].
 * Written from that subclass and the engine's table that runs it (app.sync.OccurrenceTable).
 */
abstract class OccurrenceSource<E, D> {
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
}
