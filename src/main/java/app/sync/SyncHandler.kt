package app.sync

/**
 * The base of a synced single-record source (app/recurring's SyncRepository: the user's settings
 * row; written from it and from SyncWorker, which runs its sync): how the local record [E] and the
 * server row [D] turn into each other, how the local record is kept, and its revisions. The table,
 * collection, priority and change hook are members the tree's build never reads.
 */
abstract class SyncHandler<E, D> {
    abstract fun collectionName(): String

    abstract fun tableName(): String

    abstract fun onChange(value: Any?)

    /** The server row of the local record for the user [userId]. */
    abstract fun toDto(entity: E, userId: String): D

    /** The local record of a server row (its revision taken as the synced one). */
    abstract suspend fun fromDto(dto: D): E

    /** Keeps the local record. */
    abstract suspend fun save(entity: E)

    /** The record under a new revision when its content changed since its revision was given. */
    abstract fun refreshVersion(entity: E): E

    /** The record with [version] as the revision the server holds. */
    abstract fun withSyncedVersion(entity: E, version: String): E

    abstract fun priority(): Int
}
