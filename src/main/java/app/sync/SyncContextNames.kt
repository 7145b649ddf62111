package app.sync

import net.jalvovia.ClientException

/** The fetchers' other names for [SyncContext]'s client and its error mapping. */
val SyncContext.supabase get() = client

fun SyncContext.toSyncException(e: ClientException): TransferException = mapError(e)

fun SyncContext.toException(e: ClientException): TransferException = mapError(e)

fun SyncContext.promote(e: ClientException): TransferException = mapError(e)

/** The column value's other name in the fetchers. */
val IdColumnValue.id: String get() = value

/** The name some fetchers throw when a query does not give exactly one row. */
typealias LogicError = UnacceptableStatusCode
