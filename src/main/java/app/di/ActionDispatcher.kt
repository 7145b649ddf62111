/*
 * Adapts one target object to several callback interfaces, and the kind given at construction
 * picks the branch in the methods that switch on it. Each method casts target to the type its
 * branch expects and forwards work to it. The branches cover an HTTP upload, database maintenance,
 * observer-list removal, density scaling and activity-result forwarding. sendRequest posts
 * gzip-compressed JSON and turns connect and encode failures into status-coded results. The
 * database tasks each run inside a transaction that commits only if every step before
 * setTransactionSuccessful completes.
 */
package app.di

import app.data.tasks.TimeSettingsRepository
import app.core.StateHolder
import app.flow2.ComposeHelpers
import app.gms.api.ActionRunnable
import app.home.ComponentAdapter
import app.jobs.UiHelpers
import app.regex.StringSplitter
import app.timeout.DispatchLambda

import codec.EncodingError
import guard.GuardedSection
import json.JsonEncoderConfig
import json.JsonValueWriter
import layout.LayoutOwner
import lists.ListOps
import metrics.ClientStats
import metrics.DropReason
import persistence.EventRepository
import persistence.LocalEventDb
import persistence.MetricsStore
import platform.PlatformOpenHelper
import proto.UploadResponse
import result.ResultCallback
import routing.Destination
import schema.DatabaseCallback
import setup.HelperConfiguration
import snapshot.ObserverRegistry
import splash.ScreenCondition
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import state.ValueHolder
import transport.UploadBackend
import transport.UploadRequest
import transport.UploadResult
import ui.EmptyState
import upload.MetricsUploader
import upload.StartupRescheduler

import android.content.Context
import android.util.Log

import io.sentry.U_2
import io.sentry.Z0_2
import io.sentry.android.core.L_2
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.e0_2
import io.sentry.e1_2
import io.sentry.h2_2
import io.sentry.k2_2
import io.sentry.m2_2
import io.sentry.s1_2

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * A kind with no explicit case falls to the else branch of each switch, so target must match the
 * type that branch casts to, or a ClassCastException is thrown.
 */
class ActionDispatcher(
    val target: Any,
    val kind: Int,
) : ScreenCondition,
    ResultCallback<Any?>,
    m2_2,
    e1_2,
    io.sentry.util.d_2<Any?>,
    Z0_2,
    OpenHelperFactory,
    GuardedSection<Any?> {
    /**
     * The argument c is ignored; a fresh StateHolder(16) is built and passed to target's u.
     */
    override fun a(c: StateHolder) {
        val c1 = StateHolder(16)
        (target as U_2).u(c1)
    }

    @Throws(IOException::class)
    fun sendRequest(o: Any): UploadResult {
        val request = o as UploadRequest
        val config = target as UploadBackend
        var responseCode: Int
        val url = request.url
        // Level 4 passed to Log.isLoggable is INFO.
        val tag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = request.url.openConnection() as HttpURLConnection
        connection.connectTimeout = 30000
        connection.readTimeout = config.readTimeout
        connection.doOutput = true
        // With redirects disabled, 301, 302 and 307 reach the branch below instead of being
        // followed silently.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/")
        // Matches the GZIPOutputStream wrapping the body; Accept-Encoding lets the reply arrive
        // gzipped, which is handled when reading.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val b = request.apiKey
        // The key header is sent only when the request carries a key.
        if (b != null) {
            connection.setRequestProperty("X-Goog-Api-Key", b)
        }
        try {
            // The BufferedWriter is never closed, so the explicit flush of jsonWriter is what
            // moves the buffered JSON into the gzip stream before use closes it and writes the
            // gzip trailer.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val a2 = config.encoder
                    val b = request.body
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val n1 = a2.config as JsonEncoderConfig
                    val encoder = JsonValueWriter(writer, n1.objectEncoders, n1.valueEncoders, n1.fallbackEncoder, n1.ignoreNullValues)
                    encoder.write(b)
                    encoder.finish()
                    encoder.jsonWriter.flush()
                }
            }
        } catch (ex: ConnectException) {
            ComposeHelpers.logError("CctTransportBackend", "Couldn't open connection, returning with 500", ex)
            return UploadResult(500, null, 0L)
        } catch (ex: UnknownHostException) {
            ComposeHelpers.logError("CctTransportBackend", "Couldn't open connection, returning with 500", ex)
            return UploadResult(500, null, 0L)
        } catch (ex: EncodingError) {
            ComposeHelpers.logError("CctTransportBackend", "Couldn't encode request, returning with 400", ex)
            return UploadResult(400, null, 0L)
        } catch (ex: IOException) {
            ComposeHelpers.logError("CctTransportBackend", "Couldn't encode request, returning with 400", ex)
            return UploadResult(400, null, 0L)
        }
        // Reading the response code waits for the server's reply to the written body.
        responseCode = connection.responseCode
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Status Code: %d", responseCode))
        }
        ComposeHelpers.logDebug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        ComposeHelpers.logDebug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // Redirects are reported back with their target instead of being followed
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField = connection.getHeaderField("Location")
            return UploadResult(responseCode, URL(headerField), 0L)
        } else if (responseCode != 200) {
            return UploadResult(responseCode, null, 0L)
        } else {
            val inputStream = connection.inputStream
            return inputStream.use { raw ->
                val stream1 = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(raw)
                } else {
                    raw
                }
                stream1.use {
                    // The wait comes from the parsed response body's nextRequestWaitMs.
                    UploadResult(responseCode, null, UploadResponse.parse(BufferedReader(InputStreamReader(it))).nextRequestWaitMs)
                }
            }
        }
    }

    /**
     * Kind 21 reads dropped-event counts, 22 purges expired events, 23 clears dropped counts and
     * stamps the upload time, and any other kind reschedules destinations.
     */
    override fun runDatabaseTask(): Any? {
        val n = target
        return when (kind) {
            21 -> {
                val g = (n as MetricsStore) as LocalEventDb
                // These fields are set before a, map and g are handed to the cursor callback
                // below, whose result is cast to ClientStats.
                val a = TimeSettingsRepository()
                a.context = null
                a.cache = ArrayList()
                a.formatter = null
                a.processor = ""
                val map = HashMap<Any, Any>()
                val database = g.database()
                // If the query or callback throws, setTransactionSuccessful is skipped and
                // endTransaction rolls back.
                database.beginTransaction()
                val a1: ClientStats?
                try {
                    a1 =
                        LocalEventDb.withCursor(
                            database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf()),
                            s1_2(g, map, a, 8),
                        ) as ClientStats?
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                a1
            }
            22 -> {
                val g = (n as EventRepository) as LocalEventDb
                // Example: now 1,000,000 ms with a maximum age of 600,000 ms gives a cutoff of
                // 400,000, so events stamped before 400,000 ms expire.
                val l = g.clock.now() - g.config.maxEventAgeMs
                val database = g.database()
                database.beginTransaction()
                val delete: Int
                try {
                    val ss = arrayOf(l.toString())
                    // Expired events are first recorded as dropped per transport name, in the same
                    // transaction as their deletion, so counts and deletion commit together or not
                    // at all.
                    val cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", ss)
                    try {
                        while (cursor.moveToNext()) {
                            val i1 = cursor.getInt(0)
                            val string = cursor.getString(1)
                            g.recordDropped(i1, DropReason.MESSAGE_TOO_OLD, string)
                        }
                    } finally {
                        cursor.close()
                    }
                    // Reusing the same cutoff argument makes the delete cover exactly the rows
                    // just counted; the deleted-row count is the result.
                    delete = database.delete("events", "timestamp_ms < ?", ss)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                delete
            }
            23 -> {
                val i1 = ((n as MetricsUploader).store) as LocalEventDb
                val database = i1.database()
                database.beginTransaction()
                try {
                    // Clearing the counts and stamping last_metrics_upload_ms share one
                    // transaction, so the stamp never commits without the clear.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + i1.clock.now()).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }
            else -> {
                val m = n as StartupRescheduler
                // Each destination returned from the store transaction is scheduled with arguments
                // 1 and false.
                for (i in (((m.store as LocalEventDb).inTransaction(io.sentry.protocol.s_2(13))) as Iterable<Destination>)) {
                    m.scheduler.schedule(i, 1, false)
                }
                null
            }
        }
    }

    override fun e(u: U_2) {
        when (kind) {
            5 -> {
                val n = target as L_2
                val m = n.m
                // Kind 5 records a time only while m still holds 0, so once set, later calls leave
                // it unchanged; n.n is set true alongside it.
                if (m.get() == 0L) {
                    val j2 = u.z()
                    if (j2 != null) {
                        val date: java.util.Date? = null
                        val m2 = j2.m
                        // The Date is cloned before its time is read; the non-null check on the
                        // clone guards the forced unwrap on the next line.
                        if ((if (m2 == null) null else m2.clone() as java.util.Date) != null) {
                            m.set((if (m2 != null) m2.clone() as java.util.Date else date)!!.time)
                            n.n.set(true)
                        }
                    }
                    return
                }
                return
            }
            6 -> {
                val j2 = u.z()
                if (j2 != null) {
                    val m = j2.m
                    // Kind 6 sets the flag only when u.z() exists and its m is non-null.
                    if ((if (m == null) null else m.clone() as java.util.Date) != null) {
                        (target as AtomicBoolean).set(true)
                    }
                    return
                }
                return
            }
            7 -> {
                val n = target as io.sentry.android.core.internal.gestures.f_2
                // Kinds 7 and 9 both wrap target and u in a ComponentAdapter, with adapter kinds 6
                // and 7 respectively.
                u.v(ComponentAdapter(6, n, u))
                return
            }
            8 -> {
                val n = target as e0_2
                u.v(io.sentry.android.core.e_2(u, n))
                return
            }
            9 -> {
                val n = target as SentryNavigationListener
                u.v(ComponentAdapter(7, n, u))
                return
            }
            10 -> {
                val n = target as io.sentry.android.replay.capture.g_2
                u.m(n.i())
                return
            }
            else -> {
                val n = target as io.sentry.android.replay.capture.p_2
                u.m(n.i())
                val s = u.t()
                // StringSplitter.afterLast is called with '.' as the delimiter and s as the last
                // argument; a null u.t() yields null.
                val s2 = if (s != null) StringSplitter.afterLast(s, '.', s) else null
                val m = n.m
                // getAndSet swaps in the new value and returns the old one in one atomic step, so
                // the comparison below sees exactly what was replaced.
                val andSet = m.a.getAndSet(s2)
                // Listeners are only notified when the stored value actually changed
                if (andSet != s2) {
                    val t0 = EmptyState(andSet, s2, m.c, 7)
                    val b = m.b
                    // When threadChecker's b() is true, the notification is submitted to the
                    // executor under the name "CaptureStrategy.runInBackground"; otherwise it runs
                    // inline on the calling thread.
                    if (b.a.threadChecker.b()) {
                        val service: ScheduledExecutorService = io.sentry.android.replay.capture.d_2.g(b)
                        val l = ActionRunnable(t0, 18)
                        UiHelpers.submitTask(service, b.a, "CaptureStrategy.runInBackground", l)
                        return
                    }
                    t0.invoke()
                    return
                }
                return
            }
        }
    }

    override fun createSqlDatabase(q: HelperConfiguration): OpenHelper {
        val context = target as Context
        val callback = q.callback as DatabaseCallback
        val d1 = q.name as String?
        if (d1 == null || d1.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        // Both boolean flags passed to PlatformOpenHelper are true, and its result is wrapped by
        // f_2.f.
        return io.sentry.android.sqlite.f_2.f(PlatformOpenHelper(context, d1, callback, true, true))
    }

    /**
     * k2 is forwarded to r when present. Then, if s.g is set, o() runs when s.f is false or G() is
     * true. If s.g is null and f.a is true, u runs with f.b.
     */
    override fun g(k2: k2_2) {
        val n = target as h2_2
        val r = n.r
        if (r != null) {
            r.d(k2)
        }
        val f = n.f
        val s = n.s
        if (s.g != null) {
            if (!s.f || n.G()) {
                n.o()
                return
            }
            return
        } else if (f.a) {
            n.u(f.b, null)
            return
        } else {
            return
        }
    }

    override fun h(): Any? {
        return (target as io.sentry.cache.c_2).m.serializer
    }

    /**
     * Kind 15 removes target from applyObservers; any other kind removes it from writeObservers.
     * Each list is replaced by ListOps.without's result while the lock is held.
     */
    fun updateLists() {
        when (kind) {
            15 -> {
                val n = target as Function2<*, *, *>
                synchronized(ObserverRegistry.lock) {
                    ObserverRegistry.applyObservers = ListOps.without(n, ObserverRegistry.applyObservers as List<*>)
                }
            }
            else -> {
                val d = target as DispatchLambda
                synchronized(ObserverRegistry.lock) {
                    ObserverRegistry.writeObservers = ListOps.without(d, ObserverRegistry.writeObservers as List<*>)
                }
                // advance is called only after the lock is released.
                ObserverRegistry.advance()
            }
        }
    }

    /**
     * Example: density 2.5 and 16 give 40.
     */
    fun dpToPx(f: Float): Float {
        return (target as LayoutOwner).densityScope.density * f
    }

    /**
     * The function is read from the holder on every call, so a later change to value is used by
     * the next result.
     */
    override fun onActivityResult(o: Any?) {
        ((target as ValueHolder).value as Function1<Any?, Unit>).invoke(o)
    }
}
