/*
 * Adapts one object to many single-method callback interfaces: where a method serves several
 * callers, the constructor's type code picks the branch, and receiver and argument are cast to
 * whatever that branch needs. Its branches fill Sentry baggage, load stored events and their
 * metadata from SQLite, run cancellable work on an executor, launch the Play Core dialog activity,
 * read or write file streams, delete events or count dropped ones, and react to scope changes.
 * Instances nest: the fallback branch of e builds a type 13 adapter whose a method fills the
 * baggage.
 */
package app.home

import D.w0_2
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import io.sentry.U_2
import io.sentry.Z0_2
import io.sentry.Z1
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.b1_2
import io.sentry.e0_2
import io.sentry.e1_2
import io.sentry.h2_2
import io.sentry.o0_2
import io.sentry.s1_2
import io.sentry.u0_2
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/** Callback shared by several components; [type] selects the behaviour where a method has more than one. */
class ComponentAdapter(
    val type: Int,
    val receiver: Any?,
    val argument: Any?,
) : Y4.a_2,
    o0_2,
    b1_2,
    e1_2,
    io.sentry.instrumentation.file.a_2,
    io.sentry.util.d_2,
    Z0_2,
    r1.i_2,
    A4.b_2,
    z4.e_2 {
    /**
     * Fixes the type at 14 and pairs an executor with a block, which is what b casts receiver and
     * argument to.
     */
    constructor(receiver: ExecutorService, block: () -> Any?) : this(14, receiver, block)

    /**
     * Creates the baggage on context.p with the options' logger on first use; entries are written
     * only while its a flag is set, and that flag is cleared at the end, so later calls leave the
     * baggage alone.
     */
    override fun a(context: W7.c_2) {
        var baggage = context.p as w0_2?
        val options = receiver as Z1
        if (baggage == null) {
            baggage = w0_2(options.logger)
            context.p = baggage
        }
        if (baggage.a) {
            val scope = argument as U_2
            val current = scope.E()
            val replayId = scope.D()
            baggage.w("sentry-trace_id", (current.n as io.sentry.protocol.t_2).toString())
            baggage.w("sentry-public_key", options.retrieveParsedDsn().b)
            baggage.w("sentry-release", options.release)
            baggage.w("sentry-environment", options.environment)
            // The replay id entry is added only when the id differs from the t_2.n constant.
            if (io.sentry.protocol.t_2.n != replayId) {
                baggage.w("sentry-replay_id", replayId.toString())
            }
            // Transaction, sample rate and sampled are written as null rather than omitted.
            baggage.w("sentry-transaction", null)
            baggage.w("sentry-sample_rate", null)
            baggage.w("sentry-sampled", null)
            baggage.a = false
        }
    }

    /**
     * Loads events for the context's priority up to the limit config.b, fills any remaining room
     * from each other priority in values() order, then attaches stored metadata to the loaded
     * events.
     */
    override fun apply(value: Any?): Any {
        val database = value as SQLiteDatabase
        val store = receiver as z4.g_2
        val config = store.p
        val limit = config.b
        val context = argument as s4.i_2
        val list = store.q(database, context, limit)
        // Fill the remaining capacity with events of the other priorities.
        for (priority in p4.c_2.values()) {
            if (priority != context.c) {
                val size = list.size
                // With limit 100 and 60 events already loaded, the next priority may add at most
                // 40; once the list holds 100, the loop stops.
                val remaining = config.b - size
                if (remaining <= 0) {
                    break
                }
                val builder = s4.i_2.a()
                builder.d0(context.a)
                if (priority == null) {
                    throw NullPointerException("Null priority")
                }
                builder.p = priority
                builder.o_3 = context.b
                list.addAll(store.q(database, builder.d(), remaining))
            }
        }
        val metadataById = HashMap<Long, MutableSet<z4.f_2>>()
        // Event ids 3 and 7 give the clause event_id IN (3,7).
        val selection = StringBuilder("event_id IN (")
        for (index in 0 until list.size) {
            selection.append(list[index].a)
            if (index < list.size - 1) {
                selection.append(',')
            }
        }
        val closedSelection = selection.append(')')
        val cursor: Cursor =
            database.query(
                "event_metadata",
                arrayOf("event_id", "name", "value"),
                closedSelection.toString(),
                null,
                null,
                null,
                null,
            )
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var set = metadataById[eventId]
                if (set == null) {
                    set = HashSet()
                    metadataById[eventId] = set
                }
                set.add(z4.f_2(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close()
        }
        // Events with no metadata rows stay as loaded; any other event is replaced in place by a
        // rebuilt copy that carries every name and value pair for its id.
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            if (!metadataById.containsKey(event.a)) {
                continue
            }
            val eventBuilder = event.c.c()
            val id = event.a
            for (metadata in metadataById[id]!!) {
                eventBuilder.f(metadata.a, metadata.b)
            }
            val rebuilt = eventBuilder.n()
            iterator.set(z4.b_2(id, event.b, rebuilt))
        }
        return list
    }

    /**
     * One AtomicBoolean is handed to both the listener on request.c, when that future exists, and
     * the task run on the executor, so the two share the cancelled state; the method itself
     * returns Unit at once.
     */
    override fun b(request: r1.h): Any {
        val cancelled = AtomicBoolean(false)
        val listener = p3.o_2(cancelled, 1)
        val executor = p3.l_2.INSTANCE
        val future = request.c
        if (future != null) {
            future.a(listener, executor)
        }
        val task = N.g_2(cancelled, request, argument as Function0<*>)
        (receiver as ExecutorService).execute(task)
        return Unit
    }

    override fun c(task: H0.w_2) {
        // Does nothing unless the task succeeded and produced a result.
        if (task.b() && task.a() != null) {
            val result = task.a()!!
            val reviewInfo = result as v5.a_2
            val manager = receiver as v5.d_2
            val info = reviewInfo as v5.b_2
            if (info.n) {
                H0.w_2().f(null)
            } else {
                // The dialog activity gets the confirmation intent, the current window's system UI
                // visibility flags, and a result receiver wrapping manager.b.
                val activity = argument as Activity
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", info.m)
                intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                val resultHolder = Y4.d_2()
                intent.putExtra("result_receiver", h4.C_2(manager.b, resultHolder))
                activity.startActivity(intent)
            }
        }
    }

    override fun call(): Any? =
        when (type) {
            // Type 8 reads into the given array and returns the stream's byte count.
            8 -> (receiver as io.sentry.instrumentation.file.e_2).m.read(argument as ByteArray)

            9 -> {
                // Type 9 stores the single byte read in the AtomicInteger and returns 1, or 0 when
                // read gives -1 at end of stream.
                val read = (receiver as io.sentry.instrumentation.file.e_2).m.read()
                (argument as AtomicInteger).set(read)
                if (read != -1) 1 else 0
            }

            else -> {
                // Any other type writes the whole array and returns its length.
                val stream: FileOutputStream = (receiver as io.sentry.instrumentation.file.g_2).m
                val bytes = argument as ByteArray
                stream.write(bytes)
                bytes.size
            }
        }

    override fun d(): Any? {
        when (type) {
            15 -> {
                val store = (receiver as y4.j_2).c as z4.g_2
                val ids = argument as Iterable<*>
                // An empty id collection runs no statement.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + z4.g_2.y(ids)
                    store.f().compileStatement(sql).execute()
                }
                return null
            }

            else -> {
                val uploader = receiver as y4.j_2
                for (entry in (argument as HashMap<*, *>).entries) {
                    // Every map entry records its Int count as dropped, with reason
                    // INVALID_PAYLOD, under its String key.
                    val count = (entry.value as Int).toLong()
                    val reason = v4.c_2.INVALID_PAYLOD
                    val key = entry.key as String
                    (uploader.i as z4.g_2).u(count, reason, key)
                }
                return null
            }
        }
    }

    override fun e(scope: U_2) {
        when (type) {
            5 -> {
                val listener = receiver as io.sentry.android.core.internal.gestures.f_2
                scope.v(s1_2(listener, scope, argument as e0_2, 2))
            }

            else -> {
                // The type 13 adapter passed to scope.s takes the options as receiver and this
                // scope as argument; the result of scope.s is stored on the fa.b_2 receiver.
                val context = scope.s(ComponentAdapter(13, argument as Z1, scope))
                (receiver as fa.b_2).m = context
            }
        }
    }

    override fun f(transaction: e0_2) {
        when (type) {
            // Each branch calls q on the scope only when the given transaction matches the
            // receiver's own one; types 3 and 6 compare by identity, the fallback uses equals.
            3 -> {
                val hub = receiver as h2_2
                if (transaction === hub) {
                    (argument as U_2).q()
                }
            }

            6 ->
                if (transaction === (receiver as io.sentry.android.core.internal.gestures.f_2).e) {
                    (argument as U_2).q()
                }

            else -> {
                val listener = receiver as SentryNavigationListener
                val scope = argument as U_2
                if (transaction == listener.g) {
                    scope.q()
                }
            }
        }
    }

    override fun h(): Any {
        val id = argument as String
        val charset: Charset = io.sentry.util.k_2.a
        // One short special id is first expanded to the full zero-filled form, then every hyphen
        // is removed from the result.
        return (if (id == "0000-0000") "00000000-0000-0000-0000-000000000000" else id).replace("-", "")
    }

    override fun i(): Any {
        val reader = argument as u0_2
        // Tries the narrower number types first.
        val number: Number =
            try {
                (reader.n as io.sentry.vendor.gson.stream.a_2).R()
            } catch (e: Exception) {
                // If all three reads fail, the exception from X reaches the caller.
                try {
                    (reader.n as io.sentry.vendor.gson.stream.a_2).Q()
                } catch (e1: Exception) {
                    (reader.n as io.sentry.vendor.gson.stream.a_2).X()
                }
            }
        return number
    }
}
