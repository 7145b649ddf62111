/*
 * Carries the Supabase client and coroutine dispatcher shared by the sync fetch functions, and
 * turns their failures into log entries and TransferException values.
 */
package app.sync

import io.github.jan.supabase.SupabaseClient
import io.sentry.hints.LogReporter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import net.jalvovia.ClientException
import net.jalvovia.ServerError
import postgrest.RestException

class SyncContext(
    val client: SupabaseClient,
    hints: LogReporter,
    val scope: CoroutineDispatcher,
) {
    fun logError(e: UnacceptableStatusException, msg: String) {
        LogReporter.log("Sync", msg)
    }

    /**
     * Reports a cancellation three ways: a tagged log line, an event under SupabaseSyncServer, and
     * the exception itself.
     */
    fun logCancellation(e: CancellationException, msg: String) {
        LogReporter.log("Sync", msg)
        LogReporter.logEvent(msg, "SupabaseSyncServer")
        LogReporter.logException(null, e)
    }

    /**
     * Every branch first logs the status code and message as both an event and a log line, then
     * picks the TransferException to return.
     */
    fun mapError(c: ClientException): TransferException = when (c) {
        is ServerError -> {
            LogReporter.logEvent("Sync error (${c.statusCode}): ${c.message}", "SupabaseSyncServer")
            LogReporter.log("Sync", "Sync error (${c.statusCode}): ${c.message}")
            UnacceptableStatusException(c.statusCode, c.message)
        }

        is RestException -> {
            LogReporter.logEvent("Sync error (${c.statusCode}): ${c.message}", "SupabaseSyncServer")
            LogReporter.log("Sync", "Sync error (${c.statusCode}): ${c.message}")
            // Here only the database error code decides the result: "23505" yields an
            // UnacceptableStatusException with status 409, "42501" yields NoUserError, and any
            // other code wraps the original exception in OtherError.
            when (c.code) {
                "23505" -> UnacceptableStatusException(409, c.message)
                "42501" -> NoUserError()
                else -> OtherError(c, c.message)
            }
        }

        else -> {
            LogReporter.logEvent("Sync error (${c.statusCode}): ${c.message}", "SupabaseSyncServer")
            LogReporter.log("Sync", "Sync error (${c.statusCode}): ${c.message}")
            OtherError(c, c.message)
        }
    }
}
