package app.sync

import kotlinx.coroutines.CoroutineScope

/**
 * A request of the sync run on its context (the recurring fetchers ColumnsQuery,
 * ReplicationColumnsQuery, RecordQuery extend it). Written from its subclasses: the one member they
 * override.
 */
abstract class SyncQuery<T> {
    abstract suspend fun SyncContext.invoke(scope: CoroutineScope): T
}
