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
import app.net.Listener as FlowListener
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
 * target and holder hold different kinds of object depending on the constructor used. Each method
 * casts them to the type its matching constructor stored, so calling it on an instance built
 * another way throws ClassCastException.
 */
class DispatchingExecutor(@JvmField var target: Any?, @JvmField var holder: Any?) : Listener,
    AiMessageHandler, SessionLogger, IDebugMetaLoader, FlowListener {

    /**
     * Any failure while setting up the transport, including an unsupported encoding, only marks
     * the billing transport as disabled. The constructor itself never throws from this block.
     */
    constructor(context: Context, clientInfo: n1_2?) : this(null, null) {
        val transport = BillingTransport()
        try {
            TransportRuntime.initialize(context)
            val factory = TransportRuntime.getInstance().newFactory(Destination.DEFAULT)
            val encoding = Encoding("proto")
            val transformer = Functions(23)
            val supported = factory.supportedEncodings as Set<*>
            if (!supported.contains(encoding)) {
                throw IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.",
                        encoding, supported))
            }
            transport.transport = EventTransport(factory.transportContext as TransportContext, encoding, transformer,
                    factory.runtime as TransportRuntime)
        } catch (e: Throwable) {
            transport.isDisabled = true
        }
        holder = transport
        target = clientInfo
    }

    constructor(matcher: RecurrenceMatcher, defaultDispatcher: CoroutineDispatcher) :
        this(matcher as Any?, defaultDispatcher as Any?)

    /**
     * Kind 8 stores two LinkedHashMaps, and any other kind stores a CompactMap and LinkedEntries.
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
     * Kind 18 gives the ConcurrentHashMap that getCachedInstance expects. Any other kind gives the
     * ClassReferenceMap that getCachedService expects.
     */
    constructor(kind: Int, factory: Function1<*, *>) : this(
        factory as Any?,
        when (kind) {
            18 -> ConcurrentHashMap<Any, Any>()
            else -> ClassReferenceMap()
        } as Any?
    )

    constructor(editText: EditText) : this(editText as Any?, EditorHolder().also { it.target = EditorTarget(editText) } as Any?)

    /**
     * holder is a fresh plain object used only as the lock around every StateHolder access.
     */
    constructor(tokens: StateHolder) : this(tokens as Any?, Any() as Any?)

    constructor() : this(null, null)

    companion object {
        @JvmStatic
        suspend fun findMatchingEvent(executor: DispatchingExecutor, task: Task, date: String): Task? {
            if (!task.isRecurring()) {
                return if (task.date == date) task else null
            }
            val endDate = task.recurringEndDate
            // An empty end date makes the series open-ended, so date itself is used as the upper
            // bound.
            val until = if (endDate.length == 0) date else endDate
            val weekdays = task.recurringWeekdays.map { it.ordinal }
            val matcher = executor.target as RecurrenceMatcher
            val recurringType = task.recurringType
            val startDate = task.recurringStartDate
            val interval = task.recurringInterval
            val matches = withContext(matcher.dispatcher) {
                matcher.occursOn(recurringType, startDate, date, until, interval, weekdays)
            }
            if (!matches) {
                return null
            }
            // Deleted occurrences are ignored. A skipped occurrence on that date means no event.
            val occurrence = task.occurrences.filter { !it.isDeleted }.firstOrNull { it.date == date }
            return if (occurrence != null) {
                if (!occurrence.isSkipped) a_2.C(task, date) else null
            } else {
                a_2.C(task, date)
            }
        }
    }

    override fun invoke(key: Entry, value: Any?): Any? = (target as (Entry, Any?) -> Any?).invoke(key, value)

    fun hasEntry(id: WorkId): Boolean {
        synchronized(holder!!) { return (target as StateHolder).tokens.containsKey(id) }
    }

    /**
     * This returns the properties as a single-element list. A missing file, a read error or a
     * malformed file are logged, and the method then returns null.
     */
    override fun loadDebugMeta(): List<Properties>? {
        val logger = holder as ILogger
        val assets = (target as Context).assets
        try {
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
     * A null or blank identifier creates a new task, and that path requires a title and a timing
     * type and rejects a delete. Any other identifier edits the stored task through
     * resolveRecurringEvent.
     */
    suspend fun toEventRecord(request: ChatGptResultTask, message: AssistantMessage): Pair<String?, AiTask> {
        val result: Pair<String?, AiTask>
        val identifier = request.identifier
        if (identifier == null || identifier.isBlank()) {
            val title = request.title ?: throw ApiFailure
            val timingType = request.timingType ?: throw ApiFailure
            if (request.delete == true) {
                throw ApiFailure
            }
            val id = Functions.newId()
            val parser = holder as DateTimeParser
            val completedAt = if (request.completed == true) parser.now(null) else null
            val notes = request.notes ?: ""
            val energy = request.energy
            val energyLevel = if (energy != null) EnergyLevels.fromValue(energy) else EnergyLevel.Neutral
            val subtasks = (request.subtasks ?: emptyList()).map { SubtaskFactory.create(id, it) }
            val timed = computeTimeRange(request, null, null)
            val end = timed.endLocal
            val start = timed.startLocal
            // A timed task needs both a start and an end. An all-day task needs a non-blank date.
            if (timingType == TimingType.TIMED && (start == null || end == null)) {
                throw MissingTimeRange
            }
            val date = timed.startText
            if (timingType == TimingType.ALL_DAY && (date == null || date.isBlank())) {
                throw MissingDate
            }
            // A timed task's duration is the span in minutes, so 09:00 to 10:30 gives 90. An
            // all-day task has 0, and any other timing uses the requested duration or 0.
            val duration = when (timingType) {
                TimingType.TIMED -> Minutes.minutesBetween(start, end).minutes
                TimingType.ALL_DAY -> 0
                else -> request.duration ?: 0
            }
            val rule = request.recurrence
            // Without a recurrence rule the task happens once, with interval 1 and no weekdays.
            val recurringType = if (rule != null) rule.recurringType() else RecurringType.Once
            val interval = if (rule != null) rule.interval else 1
            val weekdays = rule?.weekdays() ?: emptyList()
            val recurringStart: DateTime? = if (rule != null) parser.parse(rule.startDate) else null
            val recurringEnd = if (rule != null) {
                val endDate = rule.endDate
                if (endDate == null || endDate.isBlank()) "" else endDate
            } else {
                ""
            }
            // This is 0 when there is no rule or its start date did not parse.
            val recurringDay = if (rule != null) recurringStart?.h() ?: 0 else 0
            val startTime = if (start != null) TimeFormatter.toHours(start) else 0.0f
            val recurringStartText = if (recurringStart != null) TimeFormatter.formatTime(recurringStart) else ""
            var task = Task(id, parser.now(null), null, false, null, "", TaskType.Normal, title, TaskSymbol.DEFAULT,
                    false, startTime, null, duration, date ?: "", false, false, notes, message, recurringType, interval,
                    recurringStartText, recurringEnd, recurringDay, weekdays, completedAt, false, emptyList(),
                    energyLevel, timed.timezone, null, false, false, null, subtasks, emptyList(), emptyList(),
                    RecordMetadata())
            // An all-day task is flagged as such, and any other non-timed task goes to the inbox.
            task = when (timingType) {
                TimingType.TIMED -> task
                TimingType.ALL_DAY -> task.copy(isAllDay = true)
                else -> task.copy(isInInbox = true)
            }
            val state = mutableStateOf<DeleteAnswer?>(null)
            val taskId = task.id
            result = Pair(taskId, AiTask(taskId, task, state, request, null, message))
        } else {
            val pair = resolveRecurringEvent(request)
            val original = pair.first
            val updated = pair.second
            // A null update scope leaves the answer unset.
            val answer = when (request.updateScope) {
                null -> null
                UpdateAction.ONLY_THIS -> DeleteAnswer.OnlyThis
                UpdateAction.ALL_FUTURE -> DeleteAnswer.AllFuture
                UpdateAction.ALL -> DeleteAnswer.All
            }
            val state = mutableStateOf(answer)
            result = Pair(request.identifier, AiTask(original.id, updated, state, request, original, message))
        }
        val resultId = result.first
        val item = result.second
        // An item whose change kind is UNCHANGED is marked ACCEPTED, so it is not left pending.
        return Pair(resultId, item.copy(status = if (item.changeKind() == ChangeKind.UNCHANGED) AiTaskState.ACCEPTED else item.status))
    }

    /**
     * putIfAbsent makes concurrent callers all return the first stored value. The factory may
     * still run more than once for the same key.
     */
    fun getCachedInstance(key: Class<*>): Any {
        val cache = holder as ConcurrentHashMap<Class<*>, Any>
        return cache[key] ?: run {
            val v = (target as Function1<Class<*>, Any>).invoke(key)
            val r = cache.putIfAbsent(key, v)
            r ?: v
        }
    }

    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        return when {
            // NumberKeyListener and already-wrapped listeners are returned as is, so a listener is
            // never wrapped twice.
            listener is NumberKeyListener || listener is KeyListenerWrapper -> listener
            listener == null -> null
            listener is NumberKeyListener -> listener
            else -> KeyListenerWrapper(listener)
        }
    }

    /**
     * This is double-checked under the holder's lock. A soft reference cleared by the garbage
     * collector causes the serializer to be rebuilt on the next call.
     */
    override fun getCachedService(type: KClass<*>): Serializer {
        val reference = (holder as ClassReferenceMap).get(type.java) as SoftReferenceHolder
        var entry = reference.reference.get()
        if (entry == null) {
            synchronized(reference) {
                entry = reference.reference.get()
                if (entry == null) {
                    entry = CachedSerializer((target as (KClass<*>) -> Any?).invoke(type) as Serializer)
                    reference.reference = SoftReference(entry)
                }
            }
        }
        return (entry as CachedSerializer).serializer
    }

    fun getStateValue(): ViewState = (holder as StateFlowHolder<*>).value as ViewState

    fun readStyleAttributes(set: AttributeSet?, i: Int) {
        val attributes = (target as EditText).context.obtainStyledAttributes(set, Styleables.TEXT_VIEW, i, 0)
        val enabled: Boolean
        try {
            // attribute 14 holds the enabled flag, which defaults to true
            enabled = if (attributes.hasValue(14)) attributes.getBoolean(14, true) else true
        } finally {
            // Styled attributes must be recycled even when reading them fails.
            attributes.recycle()
        }
        applyEnabledState(enabled)
    }

    fun createInputConnection(connection: InputConnection?, info: EditorInfo): InputConnectionWrapper? {
        val editorHolder = holder as EditorHolder
        if (connection == null) return null
        val editorTarget = editorHolder.target as EditorTarget
        // A connection that is already a wrapper is returned unchanged to avoid nesting wrappers.
        return if (connection is InputConnectionWrapper) connection else {
            InputConnectionWrapper(editorTarget.editText as EditText, connection, info)
        }
    }

    fun listByWorkSpecId(workSpecId: String): List<StartToken> {
        synchronized(holder!!) { return (target as StateHolder).listByWorkSpecId(workSpecId) }
    }

    fun getWorkSpecById(id: WorkId): StartToken? {
        synchronized(holder!!) { return (target as StateHolder).getWorkSpecById(id) }
    }

    /**
     * This does nothing when the state already matches. The listener is removed from the registry
     * under its write lock before the flag flips, and enabling reapplies with the registry's
     * current count.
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
     * The start text comes from the first source present, in this order: the request's date; for a
     * new task, the formatted start; for an inbox task, the formatted start or ""; for a
     * non-recurring task, its date; for a recurring task, s or "". A new task with no start falls
     * back to the recurrence start date, or "".
     */
    fun computeTimeRange(v0: ChatGptResultTask, b: Task?, s: String?): TimedFields {
        val parser = holder as DateTimeParser
        val start = v0.start
        var actualStart: DateTime? = if (start != null) parser.parse(start) else null
        val date = v0.date
        val startText: String = if (date == null || date.isBlank()) {
            if (b == null && actualStart != null) {
                TimeFormatter.formatTime(actualStart)
            } else if (b != null) {
                if (b.isInInbox) {
                    if (actualStart != null) TimeFormatter.formatTime(actualStart) else ""
                } else if (!b.isRecurring()) {
                    b.date
                } else if (s == null || s.isBlank()) {
                    ""
                } else {
                    s
                }
            } else {
                val rule = v0.recurrence
                rule?.startDate ?: ""
            }
        } else {
            date
        }
        if (actualStart == null) {
            // Without a requested start, an existing task's start is built from its date and its
            // start time, and a new task has none.
            actualStart = if (b != null) {
                val localTime = TimeFormatter.toLocalTime(b.startTime)
                parser.parse(b.date).x(localTime)
            } else null
        }
        val end = v0.end
        var actualEnd: DateTime? = if (end != null) parser.parse(end) else null
        // Without a requested end, the end is derived from the start and the existing task's
        // duration. It stays null when either is missing.
        if (actualEnd == null) {
            actualEnd = if (b != null && actualStart != null) actualStart.p(b.duration) else null
        }
        val actualStartLocal = actualStart?.toLocalTime()
        val actualEndLocal = actualEnd?.toLocalTime()
        val tzId = v0.timezone
        // a "floating" timezone falls back to the task's own timezone
        val tzResult = (if (tzId == "floating") null else tzId) ?: b?.timezone

        return TimedFields(
            startText = startText,
            startLocal = actualStartLocal,
            endLocal = actualEndLocal,
            timezone = tzResult
        )
    }

    fun getOrCreate(id: WorkId): StartToken {
        synchronized(holder!!) { return (target as StateHolder).getOrCreate(id) }
    }

    override fun logMessage(message: String) {
        val logger = target as LoggerSink
        // With no reflective method stored, messages go straight to the sink.
        val method = holder as Method? ?: run {
            logger.logDebug(message)
            return
        }
        try {
            // The method is invoked as a static method. If invoking it fails for any reason, the
            // message is logged through the sink instead.
            method.invoke(null, "Ktor Client", message)
        } catch (ignored: Throwable) {
            logger.logDebug(message)
        }
    }

    suspend fun resolveRecurringEvent(request: ChatGptResultTask): Pair<Task, Task> {
        val identifier = request.identifier ?: throw ApiFailure
        // occurrences of recurring tasks are addressed as "<taskId>+<recurringDay>"
        val taskId = if (identifier.contains("+")) {
            // The task id is the text before the first "+" and the occurrence day is the text
            // after it. For example, "42+x" gives task "42" and day "x", and any further "+"
            // sections are ignored.
            val parts = identifier.split("+")
            if (parts.size <= 1) {
                throw ErrorReporter.capture(IllegalStateException("Invalid id from identifier"))
            }
            parts[0]
        } else {
            identifier
        }
        val recurringDay: String? = if (identifier.contains("+")) {
            val parts = identifier.split("+")
            if (parts.size <= 1) {
                throw ErrorReporter.capture(IllegalStateException("Invalid recurring day from identifier"))
            }
            parts[1]
        } else {
            null
        }
        var task: Task = (target as TaskRepository).getTask(taskId) ?: throw IdNotFound(taskId)
        val parser = holder as DateTimeParser
        val occurrence = task.occurrences.firstOrNull { it.date == recurringDay }
        // An existing occurrence on the requested day replaces the task, and a recurring task is
        // then re-dated to that day. Time fallbacks in computeTimeRange rely on this adjusted
        // date.
        if (occurrence != null && recurringDay != null && !recurringDay.isBlank()) {
            task = a_2.C(task, recurringDay)
        }
        if (task.isRecurring() && recurringDay != null && !recurringDay.isBlank()) {
            task = task.copy(date = recurringDay)
        }
        val hasLinkedSource = task.linkedSources.any { !it.provider.isBlank() }
        // A delete on a task with a linked source that has a non-blank provider only hides it. A
        // task without one is marked deleted instead.
        val hidden = if (request.delete == true) {
            if (hasLinkedSource) true else task.isHidden
        } else {
            task.isHidden
        }
        val deleted = if (request.delete == true) {
            if (!hasLinkedSource) true else task.isDeleted
        } else {
            task.isDeleted
        }
        val completed = request.completed ?: task.isCompleted()
        // A task linked to a calendar provider only takes the deleted, hidden and completed
        // changes from the request; its title, notes, schedule and recurrence are returned
        // unchanged.
        for (source in task.linkedSources) {
            if (source.provider == "calendar") {
                val original = task
                val changed = original.copy(isDeleted = deleted,
                        completedAt = if (completed) parser.now(null) else null, isHidden = hidden)
                return Pair(original, changed)
            }
        }
        val newTitle = request.title
        val title = if (newTitle == null || newTitle == task.title) task.title else newTitle
        val current = task
        val symbol = current.symbol
        val notes = request.notes ?: current.notes
        val subtaskTitles = request.subtasks
        // Requested subtask titles that match an existing subtask reuse that record, and new
        // titles get a fresh one. Subtasks left out of the request are dropped, and the order
        // follows the request. A title listed twice reuses the same first match both times.
        val subtasks: List<SubtaskRecord> = if (subtaskTitles != null) {
            val existing = current.subtasks
            val list = ArrayList<SubtaskRecord>()
            for (subtaskTitle in subtaskTitles) {
                val match = existing.firstOrNull { it.title == subtaskTitle }
                if (match != null) {
                    list.add(match)
                } else {
                    list.add(SubtaskFactory.create(task.id, subtaskTitle))
                }
            }
            list
        } else {
            current.subtasks
        }
        val energy = request.energy
        val energyLevel = if (energy != null) EnergyLevels.fromValue(energy) else task.energyLevel
        val rule = request.recurrence
        val recurringType = if (rule != null) rule.recurringType() else task.recurringType
        val interval = if (rule != null) rule.interval else task.recurringInterval
        val weekdays = rule?.weekdays() ?: task.recurringWeekdays
        val recurringStart = rule?.startDate ?: task.recurringStartDate
        val recurringDayValue = if (rule != null) parser.parse(recurringStart).h() else task.recurringDay
        val recurringEnd = rule?.endDate ?: task.recurringEndDate
        val timingType = request.timingType
        val updated: Task
        // An inbox task with no requested timing type keeps its schedule untouched.
        if (timingType == null && task.isInInbox) {
            updated = task
        } else {
            val timed = computeTimeRange(request, task, recurringDay)
            val end = timed.endLocal
            var date = timed.startText
            val start = timed.startLocal
            updated = when (timingType) {
                TimingType.TIMED -> {
                    // An update to a timed task needs a date as well as both times.
                    if (start == null || end == null || date == null) {
                        throw MissingTimeRange
                    }
                    val minutes = Minutes.minutesBetween(start, end).minutes
                    task.copy(startTime = TimeFormatter.toHours(start), duration = minutes, date = timed.startText,
                            isInInbox = false, isAllDay = false, timezone = timed.timezone)
                }
                TimingType.ALL_DAY -> {
                    if (date == null || date.isBlank()) {
                        throw MissingDate
                    }
                    task.copy(date = timed.startText, isAllDay = true)
                }
                // When no timing type is given, each schedule field falls back to the task's own
                // value. The date falls back to the task's date, or, for a recurring task with no
                // date, to the requested occurrence day.
                null -> {
                    if (date == null) {
                        date = task.date
                        if (date.length == 0) {
                            date = if (!task.isRecurring() || recurringDay == null || recurringDay.isBlank()) "" else recurringDay
                        }
                    }
                    val startTime = if (start != null) TimeFormatter.toHours(start) else task.startTime
                    val duration = if (start != null && end != null) Minutes.minutesBetween(start, end).minutes else task.duration
                    val base = task
                    val zone = timed.timezone
                    base.copy(startTime = startTime, duration = duration, date = date, timezone = zone ?: base.timezone)
                }
                else -> {
                    val requestedDuration = request.duration
                    val duration = if (requestedDuration != null) requestedDuration else task.duration
                    task.copy(duration = duration, isInInbox = true)
                }
            }
        }
        // original is the task after this per-occurrence adjustment, not the record as stored.
        val original = task
        // These fields are applied on top of whichever timing branch produced the updated task.
        // Completion, title, notes, recurrence and energy therefore follow the request whatever
        // the timing type is.
        val result = updated.copy(isDeleted = deleted, title = title, symbol = symbol, notes = notes,
                recurringType = recurringType, recurringInterval = interval, recurringStartDate = recurringStart,
                recurringEndDate = recurringEnd, recurringDay = recurringDayValue, recurringWeekdays = weekdays,
                completedAt = if (completed) parser.now(null) else null, energyLevel = energyLevel, isHidden = hidden,
                subtasks = subtasks)
        return Pair(original, result)
    }

    /**
     * Every billing log method catches any Throwable and only reports it, so logging never throws
     * to the caller.
     */
    fun logDefaultEvent(event: e1_2?) {
        try {
            logBillingEvent(event, target as n1_2?)
        } catch (t: Throwable) {
            v_2.i("BillingLogger", "Unable to log.", t)
        }
    }

    /**
     * The rebuilt client info is stored back into target, so later log calls start from it.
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
     * Only the code-built copy is stored in target. The copy built with a non-zero value is used
     * for this event alone.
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
     * A value of 0 logs with the stored client info unchanged.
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
     * A null entry is dropped without logging.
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
