/*
 * Plays several unrelated roles, chosen by which constructor runs: it records discarded Sentry
 * items and attaches a client report, caches serializers per class and type arguments, limits
 * reusable layout slots per content type, forwards pager index events, reads work tags from a Room
 * database, dispatches fetch results, stops work, removes scoped state and wires a watcher into an
 * EditText. Each constructor stores a variant number in type and two role-specific objects in mo1
 * and mo2. Every method casts those fields to what its own variant stored, so a method only works
 * on an instance built by the matching constructor. The discard-recording methods all end in
 * incrementCount, and e drains those counters into a report.
 */
package app.report

import android.database.Cursor
import android.text.TextWatcher
import android.widget.EditText
import androidx.work.impl.WorkDatabase_Impl
import api.Placement
import api.RepeatFrequency
import api.RepeatRule
import api.TaskPayload
import api.WeekdayCode
import callbacks.IndexedCallback
import codec.Serializer
import collection.HashMultiMap
import collection.IntValueMap
import collection.LinkedScatterSet
import collection.ValueList
import common.IndexedRunnable
import common.NoBranchException
import contracts.Component
import emoji.InputWatcher
import emoji.WatcherEditableFactory
import envelope.EnvelopeData
import executor.SerialExecutor
import executor.TaskExecutor
import format.DatePattern
import functions.SerializerFactory
import io.sentry.DataCategory
import io.sentry.ISpan
import io.sentry.Sentry
import io.sentry.SentryEnvelopeHeader
import io.sentry.SentryEnvelopeItem
import io.sentry.SentryItemType
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.clientreport.ClientReport
import io.sentry.clientreport.ClientReportKey
import io.sentry.clientreport.DiscardReason
import io.sentry.clientreport.DiscardedEvent
import io.sentry.clientreport.IClientReportRecorder
import io.sentry.protocol.SentryTransaction
import items.ItemContentFactory
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.SoftReference
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import jobs.IndexedTask
import layout.SlotIdSet
import layout.SlotReusePolicy
import org.joda.time.DateTime
import pager.IndexController
import pager.IndexListener
import provider.FetchResult
import reflection.ClassMapping
import reports.ClientReportCounts
import runners.StopRunnable
import runtime.Scope
import runtime.StateObject
import serialization.CacheSlot
import serialization.ClassCache
import serialization.ParamCache
import serialization.SerializerCache
import serialization.TypeKey
import settings.AppSettings
import sql.EntityInserter
import sqlite.Database
import sqlite.PooledQuery
import storage.LockedStorage
import support.CallbackHelper
import planner.task.Task
import time.Clock
import types.ClassRef
import types.TypeRef
import ui.ContentKind
import ui.Runner
import ui.ScopeFilter
import ui.ValueTable
import vectors.ArrayVector
import vectors.MultiValueMaps
import work.Processor
import work.StartToken

class ChatGptTaskMapper : SlotReusePolicy, Component, SerializerCache, IClientReportRecorder, IndexListener {

    /**
     * Variant number set by each constructor; of the methods here, only toString reads it,
     * switching to the name=value form when it is 4.
     */
    var type: Int

    /**
     * First role object, whose runtime type depends on the constructor, for example
     * ClientReportCounts for variant 14 or a list of strings for variant 4.
     */
    val mo1: Any?

    val mo2: Any?


    companion object {
        // Maps an item type to the category used as a counting key, e.g. Event becomes Error and
        // ReplayVideo becomes Replay; any type not listed, including ClientReport, falls through
        // to Default.
        @JvmStatic
        fun categoryFromItemType(type: SentryItemType): DataCategory {
            return if (SentryItemType.Event == type) {
                DataCategory.Error
            } else if (SentryItemType.Session == type) {
                DataCategory.Session
            } else if (SentryItemType.Transaction == type) {
                DataCategory.Transaction
            } else if (SentryItemType.UserFeedback == type) {
                DataCategory.UserReport
            } else if (SentryItemType.Profile == type) {
                DataCategory.Profile
            } else if (SentryItemType.Attachment == type) {
                DataCategory.Attachment
            } else if (SentryItemType.CheckIn == type) {
                DataCategory.Monitor
            } else if (SentryItemType.ReplayVideo == type) {
                DataCategory.Replay
            } else {
                DataCategory.Default
            }
        }
    }

    /**
     * With type 10 both fields become empty HashMultiMaps, the pair removeScope works on; any
     * other number gets a 16-slot array of null references plus a ReferenceQueue.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            10 -> {
                mo1 = HashMultiMap()
                mo2 = HashMultiMap()
            }

            else -> {
                mo1 = ArrayVector(arrayOfNulls<Reference<*>>(16))
                mo2 = ReferenceQueue<Any>()
            }
        }
    }

    constructor(t1: Any?, t2: Any?, loc: Boolean, type: Int) {
        this.type = type
        this.mo1 = t2
        this.mo2 = t1
    }

    constructor(t: Int, obj1: Any?, obj2: Any?) {
        type = t
        mo1 = obj1
        mo2 = obj2
    }

    /**
     * Variant 4 collects name=value strings through add, and toString prints them after the simple
     * class name of owner.
     */
    constructor(owner: Any?) {
        type = 4
        mo2 = owner
        mo1 = ArrayList<String>()
    }

    constructor(mapping: Map<*, *>) {
        type = 3
        mo1 = mapping
        val backing = "Java nullability annotation states"
        mo2 = LockedStorage(backing).createMemoized(IndexedCallback(this, 11))
    }

    /**
     * Variant 11 backs get: mo1 creates serializers and mo2 caches them per class.
     */
    constructor(handler: SerializerFactory) {
        type = 11
        mo1 = handler
        mo2 = ClassCache()
    }

    /**
     * Variant 14 records discarded items: mo2 supplies the logger and serializer, and mo1 holds
     * the counters that incrementCount adds to and e drains.
     */
    constructor(sc: SentryOptions) {
        this.type = 14
        this.mo2 = sc
        this.mo1 = ClientReportCounts(18, false)
    }

    constructor(contentType: ContentKind, dataDict: ValueTable, executor: Runner) {
        type = 9
        this.mo1 = dataDict
        this.mo2 = executor
    }

    /**
     * Variant 16 registers an InputWatcher as a text listener, then makes the EditText use one
     * editable factory shared by all instances.
     */
    constructor(textView: EditText) {
        type = 16
        mo1 = textView
        mo2 = InputWatcher(textView)
        textView.addTextChangedListener(mo2 as TextWatcher)
        // Double-checked creation under the shared lock, so concurrent constructors build at most
        // one factory and later calls skip the lock.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // The class is looked up without initializing it; if the lookup fails, the
                        // factory is still published.
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class is optional; go on without it
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        textView.setEditableFactory(WatcherEditableFactory.instance)
    }


    /**
     * Variant 15 keeps the same controller in both fields; the index callbacks read it from mo2.
     */
    constructor(logger: IndexController) {
        type = 15
        mo2 = logger
        type = 15
        mo1 = logger
    }

    /**
     * Variant 1 backs the slot policy: mo1 gives each slot's content type, and mo2 is the per-type
     * count that retainSlots rebuilds.
     */
    constructor(detectors: ItemContentFactory) {
        type = 1
        mo1 = detectors
        mo2 = IntValueMap()
    }

    constructor(options: WorkDatabase_Impl) {
        this.type = 0
        mo1 = options
        mo2 = EntityInserter(options, 11)
        StatementHolder(options, 5)
    }


    /**
     * Variant 17 backs stopWork: mo1 is the processor handed to each stop runnable, and mo2 is the
     * executor that runs it.
     */
    constructor(processor: Processor, workTaskExecutor: TaskExecutor) {
        this.type = 17
        mo1 = processor
        mo2 = workTaskExecutor
    }

    /**
     * Records one discarded item by delegating to d with a count of one.
     */
    override fun a(reason: DiscardReason, category: DataCategory) {
        d(reason, category, 1L)
    }

    override fun onIndexChanged(index: Int) {
        IndexController.dispatchChanged(mo2 as IndexController, index)
    }

    /**
     * The count map is cleared first, so the per-type limit applies within one call, not across
     * calls.
     */
    override fun retainSlots(slotIds: SlotIdSet) {
        val counts = mo2 as IntValueMap
        counts.clear()
        val set = slotIds.ids as LinkedScatterSet
        val elements = set.elements
        val links = set.links
        var index = set.head
        // walk the set in insertion order; the next index sits in the upper link bits
        while (index != Int.MAX_VALUE) {
            // Example: a link of (5 shl 31) with any low 31 bits gives next index 5; Int.MAX_VALUE
            // ends the walk.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val slotId = elements[index]
            val contentType = (mo1 as ItemContentFactory).contentTypeOf(slotId)
            // A negative index means this type has not been seen in this call, so its count starts
            // at zero.
            val found = counts.findIndex(contentType)
            var count = if (found >= 0) counts.values[found] else 0
            // keep at most seven slots of each content type
            if (count == 7) {
                // next was read before removal, so the walk goes on from the saved link; the
                // eighth and every later slot of one type are dropped while seven stay.
                slotIds.remove(slotId)
            } else {
                count++
                counts.put(count, contentType)
            }
            index = next
        }
    }

    /**
     * Any failure is logged at ERROR and swallowed, so recording a loss never throws to the
     * caller.
     */
    override fun d(reason: DiscardReason, category: DataCategory, count: Long) {
        try {
            incrementCount(reason.reason, category.category, count)
        } catch (e: Throwable) {
            (mo2 as SentryOptions).logger.b0(SentryLevel.ERROR, e, "Unable to record lost event.")
        }
    }

    override fun e(envelope: EnvelopeData): EnvelopeData {
        val options = mo2 as SentryOptions
        val date: Date = Clock.now()
        val storage = mo1 as ClientReportCounts
        val list = ArrayList<DiscardedEvent>()
        for (entry in (storage.counts.a() as Map<*, *>).entries) {
            // getAndSet(0) drains each counter atomically, so an increment racing with this call
            // lands either in this report or in a later one, never in both; zero counters are left
            // out.
            val andSet = (entry.value as AtomicLong).getAndSet(0L)
            val count = andSet
            if (andSet > 0L) {
                list.add(
                    DiscardedEvent(
                        (entry.key as ClientReportKey).a,
                        (entry.key as ClientReportKey).b, count
                    )
                )
            }
        }
        // With no non-zero counters, the envelope is returned as it came and no report item is
        // built.
        val report: ClientReport? = if (list.isEmpty()) null else ClientReport(date, list)
        if (report == null) {
            return envelope
        }
        try {
            options.logger.D(SentryLevel.DEBUG, "Attaching client report to envelope.")
            // Copies the existing items into a new list and appends the report last, so this
            // method adds nothing to the input envelope's own list.
            val items = ArrayList<SentryEnvelopeItem>()
            for (item in envelope.items as ArrayList<SentryEnvelopeItem>) {
                items.add(item)
            }
            items.add(SentryEnvelopeItem.a(options.serializer, report))
            return EnvelopeData(envelope.header as SentryEnvelopeHeader, items)
        } catch (e: Throwable) {
            options.logger.b0(SentryLevel.ERROR, e, "Unable to attach client report to envelope.")
            // If building the item fails, the original envelope is returned without the report.
            return envelope
        }
    }

    override fun get(cls: ClassRef, types: ArrayList<TypeRef>): Result<Serializer?> {
        // Two cache levels: the class cache gives one slot per Java class, and that slot's
        // ParamCache sits behind a SoftReference, so it can be cleared under memory pressure and
        // is then rebuilt below.
        val slot = (mo2 as ClassCache).get(ClassMapping.javaClassOf(cls)) as CacheSlot
        var entry = slot.ref.get()
        if (entry == null) {
            // Re-reading inside the lock keeps two threads from each installing their own
            // ParamCache for the same slot.
            synchronized(slot) {
                entry = slot.ref.get()
                if (entry == null) {
                    entry = ParamCache()
                    slot.ref = SoftReference(entry)
                }
            }
        }
        val paramCache = entry as ParamCache
        // The key is the list of wrapped type arguments, so one class with different type
        // arguments gets separate entries.
        val keys = types.map { TypeKey(it) }
        val cache = paramCache.entries
        var stored = cache.get(keys)
        if (stored == null) {
            // A thrown error is stored as a failed Result too, so the factory is not called again
            // for that class and key list.
            val result = try {
                Result.success((mo1 as SerializerFactory).invoke(cls, types) as Serializer?)
            } catch (e: Throwable) {
                Result.failure<Serializer?>(e)
            }
            // If another thread stored first, putIfAbsent returns that value and this one is
            // dropped, so every caller sees the same Result.
            stored = cache.putIfAbsent(keys, result)
            if (stored == null) {
                stored = result
            }
        }
        return stored as Result<Serializer?>
    }

    /**
     * Null items are ignored. A client report item is not counted as lost; its counts are added
     * back to the counters so that e reports them again later.
     */
    override fun g(reason: DiscardReason, item: SentryEnvelopeItem?) {
        val options = mo2 as SentryOptions
        if (item == null) {
            return
        }
        try {
            val itemType = item.a.o
            if (SentryItemType.ClientReport == itemType) {
                try {
                    restoreCounts(item.c(options.serializer))
                } catch (e: Exception) {
                    options.logger.D(SentryLevel.ERROR, "Unable to restore counts from previous client report.")
                }
            } else {
                val category = categoryFromItemType(itemType)
                // A transaction also adds spans.size + 1 under Span: with 3 spans, Span gains 4
                // and Transaction gains 1.
                if (category == DataCategory.Transaction) {
                    val transaction: SentryTransaction? = item.e(options.serializer)
                    if (transaction != null) {
                        val spans = transaction.E
                        incrementCount(reason.reason, DataCategory.Span.category, spans.size + 1L)
                    }
                }
                incrementCount(reason.reason, category.category, 1L)
            }
        } catch (e: Throwable) {
            options.logger.b0(SentryLevel.ERROR, e, "Unable to record lost envelope item.")
        }
    }

    override fun onIndexSettled(index: Int) {
        IndexController.dispatchSettled(mo2 as IndexController, index)
    }

    /**
     * Two slots are compatible exactly when their content types compare equal with ==.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val factory = mo1 as ItemContentFactory
        return factory.contentTypeOf(slotId) == factory.contentTypeOf(reusableSlotId)
    }

    /**
     * g catches its own errors, so this catch only covers reading the item list.
     */
    override fun j(reason: DiscardReason, envelope: EnvelopeData?) {
        if (envelope == null) {
            return
        }
        try {
            for (item in envelope.items as ArrayList<SentryEnvelopeItem>) {
                g(reason, item)
            }
        } catch (e: Throwable) {
            (mo2 as SentryOptions).logger.b0(SentryLevel.ERROR, e, "Unable to record lost envelope.")
        }
    }

    /**
     * Scroll positions are ignored; only index changes and settles are forwarded.
     */
    override fun onIndexScrolled(index: Int, offset: Float) {}

    /**
     * Stores text at call time, e.g. add("id", 7) stores "id=7", and a null value prints as
     * "null".
     */
    fun add(name: String, value: Any?) {
        val entry = "$name=$value"
        (mo1 as ArrayList<String>).add(entry)
    }

    fun tagsFor(workSpecId: String): ArrayList<String> {
        val span: ISpan? = Sentry.c()
        val child = span?.w("db.sql.room", "androidx.work.impl.model.WorkTagDao")
        // The pooled query has one argument slot, which is bound to the work spec id before the
        // query runs.
        val query = PooledQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        query.bindString(1, workSpecId)
        val database: Database = mo1 as WorkDatabase_Impl
        database.assertReady()
        val cursor: Cursor = CallbackHelper.query(database, query, false)
        return try {
            // Sized from the row count; the first column of each row becomes one tag, and DISTINCT
            // in the query keeps the tags unique.
            val tags = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0))
            }
            tags
        } finally {
            cursor.close()
            child?.y()
            query.release()
        }
    }

    /**
     * Status 0 sends result.value to the helper through a runnable; any other status sends the
     * status itself. Both paths go through the executor in mo2.
     */
    fun deliver(result: FetchResult) {
        val status = result.status
        val executor = mo2 as SerialExecutor
        val helper = mo1 as CallbackHelper
        if (status == 0) {
            executor.execute(IndexedRunnable(4, helper, result.value))
        } else {
            executor.execute(IndexedTask(status, 1, helper))
        }
    }

    fun incrementCount(reason: String, category: String, count: Long?) {
        val key = ClientReportKey(reason, category)
        // Only keys already present in the counter map are counted; an unknown reason and category
        // pair is dropped without a log entry.
        val counter = ((mo1 as ClientReportCounts).counts.a() as Map<*, *>)[key] as AtomicLong?
        if (counter != null) {
            counter.addAndGet(count!!)
        }
    }

    /**
     * Adds each event's quantity back under its reason and category; a null report does nothing.
     */
    fun restoreCounts(report: ClientReport?) {
        if (report == null) {
            return
        }
        for (event in report.n as ArrayList<DiscardedEvent>) {
            val reason = event.m
            val quantity = event.o
            incrementCount(reason, event.n, quantity)
        }
    }

    /**
     * The stop runs on the executor in mo2, not on the calling thread.
     */
    fun stopWork(workSpecId: StartToken, reason: Int) {
        val runnable = StopRunnable(mo1 as Processor, workSpecId, false, reason)
        (mo2 as TaskExecutor).submit(runnable)
    }

    /**
     * mo2 maps each scope to one state object or to a ValueList of them; each one is then removed
     * from mo1 only where the ScopeFilter for this scope matches.
     */
    fun removeScope(scope: Scope) {
        val removed = (mo2 as HashMultiMap).remove(scope)
        if (removed != null) {
            val isList = removed is ValueList
            val map = mo1 as HashMultiMap
            if (isList) {
                val values = removed as ValueList
                val array = values.items
                // Only the first size entries are read, because the backing array can be longer
                // than the list.
                val size = values.size
                for (i in 0 until size) {
                    val value = array[i]
                    MultiValueMaps.removeMatching(map, value as StateObject, ScopeFilter(scope, 21))
                }
            } else {
                MultiValueMaps.removeMatching(map, removed as StateObject, ScopeFilter(scope, 21))
            }
        }
    }

    /**
     * Only variant 4 has a custom form, e.g. an owner of class Job with entries a=1 and b=2 prints
     * Job{a=1, b=2}; every other variant uses the default Object string.
     */
    override fun toString(): String {
        return if (type == 4) {
            val builder = StringBuilder(100)
            builder.append(mo2!!::class.java.simpleName)
            builder.append('{')
            val list = mo1 as ArrayList<String>
            val size = list.size

            (0 until size).forEach { i ->
                builder.append(list[i])
                if (i < size - 1) {
                    builder.append(", ")
                }
            }

            builder.append('}').toString()
        } else super.toString()
    }
}
