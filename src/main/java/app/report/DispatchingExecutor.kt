/*
 * Keeps two untyped slots, target and holder, whose meaning depends on which constructor built the
 * object. Each method casts those slots to the types it expects, so a method only works on an
 * instance made by the matching constructor. The billing constructor puts client info in target
 * and a BillingTransport in holder. Its log methods build a w1_2 record from these and hand it to
 * the transport, catching any Throwable. Other constructors pair a factory function with a
 * per-class cache, an EditText with an EditorHolder, or a StateHolder with a lock object, and the
 * work-token methods synchronize on holder before reading the StateHolder in target.
 */
package app.report

import ai.planner.data.AiTask
import ai.planner.data.AiTaskState
import ai.planner.data.ApiFailure
import ai.planner.data.ChangeKind
import ai.planner.data.ChatGptResultTask
import ai.planner.data.IdNotFound
import ai.planner.data.MissingDate
import ai.planner.data.MissingTimeRange
import ai.planner.data.TimedFields
import ai.planner.data.TimingType
import ai.planner.data.UpdateAction
import android.content.Context
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import app.alerts.RecurrenceMatcher
import app.assistant.AssistantMessage
import app.collection.CompactMap
import app.collection.LinkedEntries
import app.common.Functions
import app.core.StateHolder
import app.datetime.TimeFormatter
import app.editor.EditorHolder
import app.net.Listener
import app.emoji.EmojiTextWatcher
import app.emoji.InputConnectionWrapper
import app.emoji.KeyListenerWrapper
import app.emoji.compat.ListenerRegistry
import app.energy.EnergyLevels
import app.errors.ErrorReporter
import app.flow2.Entry
import app.logging.SessionLogger
import app.net.LoggerSink
import app.res.Styleables
import app.serialization.Serializer
import app.serialization.cache.AiMessageHandler
import app.serialization.cache.CachedSerializer
import app.serialization.cache.ClassReferenceMap
import app.serialization.cache.SoftReferenceHolder
import app.subtasks.SubtaskFactory
import app.tasks.TaskRepository
import app.time.DateTimeParser
import app.work.StartToken
import billing.BillingTransport
import com.google.android.gms.internal.play_billing.A1_2
import com.google.android.gms.internal.play_billing.d1_2
import com.google.android.gms.internal.play_billing.e1_2
import com.google.android.gms.internal.play_billing.g1_2
import com.google.android.gms.internal.play_billing.j1_2
import com.google.android.gms.internal.play_billing.m1_2
import com.google.android.gms.internal.play_billing.n1_2
import com.google.android.gms.internal.play_billing.s1_2
import com.google.android.gms.internal.play_billing.u1_2
import com.google.android.gms.internal.play_billing.v_2
import com.google.android.gms.internal.play_billing.w1_2
import com.google.android.gms.internal.play_billing.z1_2
import contracts.StateFlowHolder
import contracts.mutableStateOf
import galsalia.EnergyLevel
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.config.a_2
import io.sentry.internal.debugmeta.IDebugMetaLoader
import java.io.BufferedInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.SoftReference
import java.lang.reflect.Method
import java.util.Collections
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Minutes
import planner.task.DeleteAnswer
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.SubtaskRecord
import planner.task.Task
import planner.task.TaskSymbol
import planner.task.TaskType
import transport.TransportContext
import transport.TransportRuntime
import transport.destination.Destination
import transport.encoding.Encoding
import ui.ViewState

/**
 * Both fields are public and mutable. The billing log methods overwrite target as they go, so a
 * code set by one call is seen by later calls on the same instance.
 */
class DispatchingExecutor(@JvmField var target: Any?, @JvmField var holder: Any?) : Listener,
    AiMessageHandler, SessionLogger, IDebugMetaLoader {

    /**
     * Any Throwable during transport setup only sets isDisabled on the BillingTransport instead of
     * escaping the constructor. A failed setup still leaves a usable object whose holder is that
     * transport.
     */
    constructor(context: Context, clientInfo: n1_2?) : this(null, null) {
        val transport = BillingTransport()
        try {
            TransportRuntime.initialize(context)
            val factory = TransportRuntime.getInstance().newFactory(Destination.DEFAULT)
            val encoding = Encoding("proto")
            val transformer = Functions(23)
            val supported = factory.supportedEncodings as Set<*>
            // The IllegalArgumentException thrown here is caught just below, so an unsupported
            // encoding disables the transport rather than failing construction.
            if (!supported.contains(encoding)) {
                throw IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.",
                        encoding, supported))
            }
            transport.transport = EventTransport(factory.transportContext as TransportContext, encoding, transformer,
                    factory.runtime as TransportRuntime)
        } catch (e: Throwable) {
            transport.isDisabled = true
        }
        // This assignment runs after the try/catch, so holder gets the transport whether or not
        // setup succeeded.
        holder = transport
        target = clientInfo
    }

    /**
     * Kind 8 gives two insertion-ordered LinkedHashMaps. Any other kind gives a CompactMap and a
     * LinkedEntries.
     */
    constructor(kind: Int) : this(null, null) {
        when (kind) {
            8 -> {
                target = LinkedHashMap<Any?, Any?>()
                holder = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                target = CompactMap(0)
                holder = LinkedEntries(null)
            }
        }
    }

    /**
     * The factory goes in target and a cache in holder. Kind 18 gives the ConcurrentHashMap that
     * getCachedInstance expects, and any other kind gives the ClassReferenceMap that
     * getCachedService expects. Calling the other method fails its cast.
     */
    constructor(kind: Int, factory: Function1<*, *>) : this(
        factory as Any?,
        when (kind) {
            18 -> ConcurrentHashMap<Any, Any>()
            else -> ClassReferenceMap()
        } as Any?
    )

    /**
     * The EditorHolder's target is an EditorTarget for the same EditText. readStyleAttributes,
     * applyEnabledState and createInputConnection all rely on this layout.
     */
    constructor(editText: EditText) : this(editText as Any?, EditorHolder().also { it.target = EditorTarget(editText) } as Any?)

    /**
     * A fresh plain object becomes the lock shared by hasEntry, listByWorkSpecId, getWorkSpecById
     * and getOrCreate. Their StateHolder access is therefore serialized per instance.
     */
    constructor(tokens: StateHolder) : this(tokens as Any?, Any() as Any?)

    constructor() : this(null, null)

    /**
     * Requires target to be a two-argument function; otherwise the cast throws ClassCastException.
     */
    override fun invoke(key: Entry, value: Any?): Any? = (target as (Entry, Any?) -> Any?).invoke(key, value)

    /**
     * Locks on holder, so an instance whose holder is null throws NullPointerException before the
     * lookup.
     */
    fun hasEntry(id: WorkId): Boolean {
        synchronized(holder!!) { return (target as StateHolder).tokens.containsKey(id) }
    }

    /**
     * Expects a Context in target and a Sentry ILogger in holder. It returns a one-element list
     * with the properties read from the asset. It returns null after logging when the file is
     * missing (INFO), cannot be read (ERROR), or fails with a RuntimeException, as Properties.load
     * does on a malformed escape.
     */
    override fun loadDebugMeta(): List<Properties>? {
        val logger = holder as ILogger
        val assets = (target as Context).assets
        try {
            // use closes the stream on both the early return and the exception paths.
            BufferedInputStream(assets.open("sentry-debug-meta.properties")).use { stream ->
                val properties = Properties()
                properties.load(stream)
                return Collections.singletonList(properties)
            }
        } catch (e: FileNotFoundException) {
            logger.log(SentryLevel.INFO, e, "%s file was not found.", "sentry-debug-meta.properties")
        } catch (e: IOException) {
            logger.log(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e)
        } catch (e: RuntimeException) {
            logger.log(SentryLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties")
        }
        return null
    }

    /**
     * Get-or-create without a lock. On a miss the factory runs, and putIfAbsent keeps whichever
     * value was stored first. Two threads missing the same class may both call the factory, but
     * both return the one stored instance.
     */
    fun getCachedInstance(key: Class<*>): Any {
        val cache = holder as ConcurrentHashMap<Class<*>, Any>
        return cache[key] ?: run {
            val v = (target as Function1<Class<*>, Any>).invoke(key)
            val r = cache.putIfAbsent(key, v)
            r ?: v
        }
    }

    /**
     * A NumberKeyListener or an existing wrapper is returned unchanged, so a listener is never
     * wrapped twice. Null stays null, and any other listener gets a new KeyListenerWrapper.
     */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        return when {
            listener is NumberKeyListener || listener is KeyListenerWrapper -> listener
            listener == null -> null
            listener is NumberKeyListener -> listener
            else -> KeyListenerWrapper(listener)
        }
    }

    /**
     * Double-checked lookup over a soft reference. The fast path reads without locking. Only when
     * the reference is empty or cleared does it lock that holder, check again and build a
     * CachedSerializer from the factory in target. After the garbage collector clears the
     * reference, the next call rebuilds the serializer.
     */
    override fun getCachedService(type: KClass<*>): Serializer {
        val reference = (holder as ClassReferenceMap).get(type.java) as SoftReferenceHolder
        var entry = reference.reference.get()
        if (entry == null) {
            synchronized(reference) {
                // This second read under the lock stops two threads that both saw null from each
                // building a serializer.
                entry = reference.reference.get()
                if (entry == null) {
                    entry = CachedSerializer((target as (KClass<*>) -> Any?).invoke(type) as Serializer)
                    reference.reference = SoftReference(entry)
                }
            }
        }
        return (entry as CachedSerializer).serializer
    }

    /**
     * Requires holder to be a StateFlowHolder whose current value is a ViewState.
     */
    fun getStateValue(): ViewState = (holder as StateFlowHolder<*>).value as ViewState

    fun readStyleAttributes(set: AttributeSet?, i: Int) {
        val attributes = (target as EditText).context.obtainStyledAttributes(set, Styleables.TEXT_VIEW, i, 0)
        val enabled: Boolean
        try {
            // attribute 14 holds the enabled flag, which defaults to true
            enabled = if (attributes.hasValue(14)) attributes.getBoolean(14, true) else true
        } finally {
            // Recycling in finally releases the TypedArray even if reading throws. The flag is
            // applied only after that.
            attributes.recycle()
        }
        applyEnabledState(enabled)
    }

    /**
     * The holder cast runs before the null check, so a wrong holder type throws even for a null
     * connection. An existing wrapper is returned as is, which avoids nesting wrappers.
     */
    fun createInputConnection(connection: InputConnection?, info: EditorInfo): InputConnectionWrapper? {
        val editorHolder = holder as EditorHolder
        if (connection == null) return null
        val editorTarget = editorHolder.target as EditorTarget
        return if (connection is InputConnectionWrapper) connection else {
            InputConnectionWrapper(editorTarget.editText as EditText, connection, info)
        }
    }

    fun listByWorkSpecId(workSpecId: String): List<StartToken> {
        // Same lock as hasEntry, so this read cannot interleave with getOrCreate on this instance.
        synchronized(holder!!) { return (target as StateHolder).listByWorkSpecId(workSpecId) }
    }

    fun getWorkSpecById(id: WorkId): StartToken? {
        synchronized(holder!!) { return (target as StateHolder).getWorkSpecById(id) }
    }

    /**
     * Does nothing if the watcher already has this flag. On a change, it first removes the
     * watcher's listener from the shared ListenerRegistry under the write lock. It then stores the
     * flag, and when enabling, reapplies the watcher to its target with the registry's current
     * count.
     */
    fun applyEnabledState(enabled: Boolean) {
        val editorState = ((holder as EditorHolder).target as EditorTarget)
        val state = editorState.state as EmojiTextWatcher
        if (state.enabled != enabled) {
            if (state.listener != null) {
                val registry = ListenerRegistry.instance()
                val listener = state.listener
                a_2.H("initCallback cannot be null", listener)
                registry.lock.writeLock().lock()
                try {
                    registry.listeners.remove(listener)
                } finally {
                    registry.lock.writeLock().unlock()
                }
            }
            state.enabled = enabled
            if (enabled) {
                val c = ListenerRegistry.instance().count()
                EmojiTextWatcher.apply(state.target, c)
            }
        }
    }

    /**
     * Shares the holder lock, so concurrent callers for the same id go through the StateHolder one
     * at a time.
     */
    fun getOrCreate(id: WorkId): StartToken {
        synchronized(holder!!) { return (target as StateHolder).getOrCreate(id) }
    }

    /**
     * When holder holds a reflected Method, it is called statically (null receiver) with a tag and
     * the message. With no method, or if that call throws, the message goes to logDebug on the
     * LoggerSink in target.
     */
    override fun logMessage(message: String) {
        val logger = target as LoggerSink
        val method = holder as Method? ?: run {
            logger.logDebug(message)
            return
        }
        try {
            method.invoke(null, "Ktor Client", message)
        } catch (ignored: Throwable) {
            logger.logDebug(message)
        }
    }

    /**
     * Logs with whatever client info target currently holds. Failures are passed to v_2.i under
     * the BillingLogger tag.
     */
    fun logDefaultEvent(event: e1_2?) {
        try {
            logBillingEvent(event, target as n1_2?)
        } catch (t: Throwable) {
            v_2.i("BillingLogger", "Unable to log.", t)
        }
    }

    /**
     * Rebuilds target through its builder after passing code to n1_2.p, and stores the result back
     * in target. Later logs from this instance therefore reuse the code.
     */
    fun logEventWithCode(event: e1_2?, code: Int) {
        try {
            val builder = (target as n1_2).g() as m1_2
            builder.c()
            n1_2.p(builder.n as n1_2, code)
            target = builder.a() as n1_2
            logDefaultEvent(event)
        } catch (t: Throwable) {
            v_2.i("BillingLogger", "Unable to log.", t)
        }
    }

    /**
     * The code is stored in target as in logEventWithCode, but a nonzero value is only added to a
     * separate copy used for this one event. For example, value 0 logs with the stored info. Value
     * 5 logs with a copy built through n1_2.r, while target keeps the code but not the value.
     */
    fun logEventWithCodeAndValue(event: e1_2?, code: Int, value: Long) {
        try {
            val builder = (target as n1_2).g() as m1_2
            builder.c()
            n1_2.p(builder.n as n1_2, code)
            var clientInfo = builder.a() as n1_2
            target = clientInfo
            if (value != 0L) {
                val valueBuilder = clientInfo.g() as m1_2
                valueBuilder.c()
                n1_2.r(valueBuilder.n as n1_2, value)
                clientInfo = valueBuilder.a() as n1_2
            }
            logBillingEvent(event, clientInfo)
        } catch (t: Throwable) {
            v_2.i("BillingLogger", "Unable to log.", t)
        }
    }

    /**
     * Logs a rebuilt event whose o() details were passed through u1_2.n with the flag. It does not
     * change target. A zero value uses target as is; a nonzero value uses a one-off copy built
     * through n1_2.r.
     */
    fun logEventWithFlag(event: e1_2, value: Long, flag: Boolean) {
        try {
            val eventBuilder = event.g() as d1_2
            val detailsBuilder = event.o().g() as s1_2
            detailsBuilder.c()
            u1_2.n(detailsBuilder.n as u1_2, flag)
            eventBuilder.c()
            e1_2.s(eventBuilder.n as e1_2, detailsBuilder.a() as u1_2)
            val updatedEvent = eventBuilder.a() as e1_2
            val clientInfo: n1_2?
            if (value == 0L) {
                clientInfo = target as n1_2?
            } else {
                val valueBuilder = (target as n1_2).g() as m1_2
                valueBuilder.c()
                n1_2.r(valueBuilder.n as n1_2, value)
                clientInfo = valueBuilder.a() as n1_2
            }
            logBillingEvent(updatedEvent, clientInfo)
        } catch (t: Throwable) {
            v_2.i("BillingLogger", "Unable to log.", t)
        }
    }

    /**
     * Combines the two methods above. The code is stored in target for later calls, the flag goes
     * into a rebuilt event, and a nonzero value applies only to this log.
     */
    fun logEventWithCodeValueFlag(event: e1_2, code: Int, value: Long, flag: Boolean) {
        try {
            val builder = (target as n1_2).g() as m1_2
            builder.c()
            n1_2.p(builder.n as n1_2, code)
            target = builder.a() as n1_2
            val eventBuilder = event.g() as d1_2
            val detailsBuilder = event.o().g() as s1_2
            detailsBuilder.c()
            u1_2.n(detailsBuilder.n as u1_2, flag)
            eventBuilder.c()
            e1_2.s(eventBuilder.n as e1_2, detailsBuilder.a() as u1_2)
            val updatedEvent = eventBuilder.a() as e1_2
            val clientInfo: n1_2?
            if (value == 0L) {
                clientInfo = target as n1_2?
            } else {
                val valueBuilder = (target as n1_2).g() as m1_2
                valueBuilder.c()
                n1_2.r(valueBuilder.n as n1_2, value)
                clientInfo = valueBuilder.a() as n1_2
            }
            logBillingEvent(updatedEvent, clientInfo)
        } catch (t: Throwable) {
            v_2.i("BillingLogger", "Unable to log.", t)
        }
    }

    /**
     * Wraps the status in a w1_2 with the current target. Unlike logEntry, it has no null guard on
     * its argument.
     */
    fun logStatus(status: j1_2) {
        try {
            val builder = w1_2.t()
            builder.d(target as n1_2?)
            builder.c()
            w1_2.p(builder.n as w1_2, status)
            val log = builder.a() as w1_2
            (holder as BillingTransport).log(log)
        } catch (t: Throwable) {
            v_2.i("BillingLogger", "Unable to log.", t)
        }
    }

    /**
     * Same wrapping as logStatus, but the record goes through w1_2.r.
     */
    fun logRecord(record: z1_2) {
        try {
            val transport = holder as BillingTransport
            val builder = w1_2.t()
            builder.d(target as n1_2?)
            builder.c()
            w1_2.r(builder.n as w1_2, record)
            transport.log(builder.a() as w1_2)
        } catch (t: Throwable) {
            v_2.i("BillingLogger", "Unable to log.", t)
        }
    }

    /**
     * A null entry is dropped before any building or logging.
     */
    fun logEntry(entry: A1_2?) {
        if (entry == null) return
        try {
            val builder = w1_2.t()
            builder.d(target as n1_2?)
            builder.c()
            w1_2.s(builder.n as w1_2, entry)
            (holder as BillingTransport).log(builder.a() as w1_2)
        } catch (t: Throwable) {
            v_2.i("BillingLogger", "Unable to log.", t)
        }
    }

    /**
     * Common sink for the event log methods. A null event is dropped. Otherwise the event and the
     * given clientInfo, rather than target, are built into one w1_2 and sent to the
     * BillingTransport in holder.
     */
    fun logBillingEvent(event: e1_2?, clientInfo: n1_2?) {
        if (event == null) return
        try {
            val builder = w1_2.t()
            builder.d(clientInfo)
            builder.c()
            w1_2.n(builder.n as w1_2, event)
            val log = builder.a() as w1_2
            (holder as BillingTransport).log(log)
        } catch (t: Throwable) {
            v_2.i("BillingLogger", "Unable to log.", t)
        }
    }

    /**
     * Same path as logBillingEvent for g1_2 events, which are attached through w1_2.o.
     */
    fun logPurchaseEvent(event: g1_2?, clientInfo: n1_2?) {
        if (event == null) return
        try {
            val builder = w1_2.t()
            builder.d(clientInfo)
            builder.c()
            w1_2.o(builder.n as w1_2, event)
            (holder as BillingTransport).log(builder.a() as w1_2)
        } catch (t: Throwable) {
            v_2.i("BillingLogger", "Unable to log.", t)
        }
    }
}
