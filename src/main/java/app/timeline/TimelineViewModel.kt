/*
 * Backs the timeline screen: it turns selected-day state, cached events and stored preferences
 * into three state flows for the UI, and it writes task, subtask and step changes back through
 * `repository`. The flows come from `snapshotFlow` readers of this object, joined by `combine` and
 * shared with `stateIn` in `viewModelScope`, so they depend on the Compose state held here.
 * Completion and deletion split on whether a task recurs. Recurring changes are stored as per-date
 * steps and subtask occurrences, keyed by the selected day's date key. Non-recurring changes edit
 * the task record itself. Each write goes through `saveTask` or `saveStep`, and `onCleared` tears
 * down the cache client behind `responseCache`.
 */
package app.timeline

import app.alerts.AlertRepository
import app.alerts.ClockSource
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import atomic.AtomicFlag
import app.imageloader.ResponseCache
import calendar.CachedEventsSource
import callbacks.TaskCallback
import client.CacheClient
import client.CacheClientImpl
import connection.Connection
import content.ChainedFlow
import app.ui.content.ScheduleRepository
import app.datetime.TimeFormatter
import details.EventDetails
import dispatching.DispatchingExecutor
import flows.DerivedFlow
import format.toDateKey
import handlers.ItemCallback
import io.sentry.config.a_2
import io.sentry.hints.i_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.Analytics
import app.notifications.alerts.AlertScheduler
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import parsing.parseDateTime
import planner.putDayValue
import prefs.PreferenceFlow
import app.prefs.UserPreferencesStore
import app.notifications.flow.EventBus
import premium.sync.EntitlementSyncer
import planner.task.DeleteAnswer
import planner.task.Task
import planner.task.TaskStep
import planner.task.*
import app.joda.*
import tracking.CompletionState
import java.util.concurrent.locks.ReentrantLock

class TimelineViewModel(
    val repository: EventBus,
    val preferences: UserPreferencesStore,
    val eventMapper: ScheduleRepository,
    val clockProvider: DispatchingExecutor,
    @JvmField
    val dateTimeProvider: TimeFormatter,
    val entryStore: AlertScheduler,
    val responseCache: ResponseCache,
    val selectedDayFlow: AlertRepository,
    val timelineNavigationEventHolder: Analytics,
    val selectedDayStore: ClockSource,
    val analytics: EntitlementSyncer,
    val errorHandler: i_2,
    defaultDispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Starts as true. `_loading` refers to this same state object, so a write under either name is
     * seen under both.
     */
    val loadingState = mutableStateOf(true)

    /** The loading flag under the name the tree's ActionsLambda clears and reads. */
    @JvmField
    val _loading = loadingState

    /** The selected day under the name the tree's ActionsLambda reads. */
    @JvmField
    val selectedDayHolder = selectedDayStore.selected

    /**
     * Starts hidden. `showTaskSheet` replaces it with a task sheet.
     */
    val uiStateFlow = MutableStateFlow<TimelineSheetState>(HiddenSheet)

    /**
     * `WhileSubscribed(5000)` keeps the upstream running for five seconds after the last collector
     * leaves, so a brief gap such as a configuration change does not restart it. Collectors see
     * `EventsInitialState` until the combiner first emits.
     */
    val eventsState = combine(
        snapshotFlow(ViewModelStateReader(this, 3)),
        ChainedFlow(ChainedFlow(CachedEventsSource(responseCache, null)), 6),
        EventsCombiner(this, null)
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        EventsInitialState
    )

    /**
     * The first source runs two `transformLatest` stages. A new snapshot value cancels any
     * transform still running for the previous value, so only the latest selection produces
     * output. Both `flowOn` calls move upstream work onto `defaultDispatcher`.
     */
    val timelineState = combine(
        snapshotFlow(ViewModelStateReader(this, 4))
            .transformLatest(LatestFlowMapper(null, this, 0))
            .transformLatest(LatestFlowMapper(null, this, 1))
            .flowOn(defaultDispatcher),
        ChainedFlow(PreferenceFlow(preferences.store.data(), preferences, 29), 21),
        preferences.settings(),
        preferences.dayEntries(),
        TimelineCombiner(this, null)
    ).flowOn(defaultDispatcher).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        TimelineInitialState
    )

    /**
     * Uses the same sharing policy as the other flows, with `DayInitialState` shown until the
     * first value arrives.
     */
    val dayState = DerivedFlow(
        17,
        snapshotFlow(ViewModelStateReader(this, 5)).transformLatest(LatestFlowMapper(null, this, 2)),
        this
    ).flowOn(defaultDispatcher).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        DayInitialState
    )

    init {
        // This `init` block comes after the flow properties, so those properties are already built
        // when the initial load starts.
        viewModelScope.launch(block = InitialLoad(this, null))
    }

    suspend fun setSubtaskCompleted(subtask: SubtaskViewEntity, isCompleted: Boolean) {
        // A null time marks the subtask as not completed.
        val completionTime = if (isCompleted) dateTimeProvider.now(DateTimeZone.UTC) else null
        val task = repository.findTask(subtask.taskId)

        // If the task is not found, nothing is written.
        if (task != null) {
            if (task.isRecurring()) {
                completeRecurringSubtask(task, subtask, completionTime)
            } else {
                completeSubtask(task, subtask, completionTime)
            }
        }
    }

    suspend fun setTaskCompleted(
        timelineTaskViewEntity: TimelineTaskViewEntity,
        isCompleted: Boolean
    ) {
        val completionTime = if (isCompleted) dateTimeProvider.now(DateTimeZone.UTC) else null
        // A recurring task is changed only for the selected day, so other dates keep their own
        // completion state.
        if (timelineTaskViewEntity.isRecurring) {
            val date = toDateKey(selectedDayStore.selectedDate())
            completeRecurringTask(timelineTaskViewEntity, date, completionTime)
        } else {
            completeTask(timelineTaskViewEntity, completionTime)
        }
        // The event is tracked on both branches.
        analytics.track(if (isCompleted) CompletionState.COMPLETED else CompletionState.UNCOMPLETED)
    }

    suspend fun deleteTask(timelineTaskViewEntity: TimelineTaskViewEntity, deleteAnswer: DeleteAnswer) {
        // Non-recurring tasks are deleted outright, whatever the answer.
        if (timelineTaskViewEntity.isRecurring) {
            // An answer other than the three listed changes nothing, but `DELETED` is still
            // tracked below.
            when (deleteAnswer) {
                DeleteAnswer.OnlyThis -> deleteSingleOccurrence(timelineTaskViewEntity)
                DeleteAnswer.AllFuture -> deleteFollowingOccurrences(timelineTaskViewEntity)
                DeleteAnswer.All -> deleteAllOccurrences(timelineTaskViewEntity)
                else -> Unit
            }
        } else {
            deleteSingleTask(timelineTaskViewEntity)
        }
        analytics.track(CompletionState.DELETED)
    }

    suspend fun markTaskSyncDeleted(timelineTaskViewEntity: TimelineTaskViewEntity) {
        // Returns without writing when the task is absent.
        val task = repository.getTaskById(timelineTaskViewEntity.taskId) ?: return

        val copy = task.copy(isSyncDeleted = true)
        // The flagged copy is saved before cleanup and alert cancellation run on its id.
        saveTask(copy)
        repository.cleanUpTask(copy.id)
        entryStore.cancelForTask(copy.id)
    }

    suspend fun setDayValue(localDate: LocalDate, value: Int) {
        // Takes the current set once, changes a mutable copy, then saves the whole set back.
        val set = preferences.dayEntries().first().toMutableSet()
        putDayValue(set, value, localDate, localDate)

        preferences.saveDayEntries(set)
    }

    fun selectDay(date: String) {
        // An empty string stands for today: the current time is first turned into a date key, then
        // parsed back.
        val day = dateTimeProvider.parseDateTime(
            if (date.isEmpty()) toDateKey(dateTimeProvider.now(null)) else date
        )
        selectedDayStore.selected.value = day
    }

    suspend fun completeRecurringTask(timelineTaskViewEntity: TimelineTaskViewEntity, date: String, dateTime: DateTime?) {
        // Reuses the step stored for that date, or builds a new one from the view entity when none
        // exists.
        val step = repository.observeStep(timelineTaskViewEntity.taskId, date).first()
            ?: eventMapper.stepFor(timelineTaskViewEntity, date)

        // `lastModified` is stamped at UTC now. A null `dateTime` clears the completion.
        saveStep(step.copy(lastModified = dateTimeProvider.now(DateTimeZone.UTC), completionTime = dateTime))
    }

    suspend fun completeRecurringSubtask(task: Task, subtask: SubtaskViewEntity, completionTime: DateTime?) {
        val step = repository.observeStep(task.id, toDateKey(selectedDayStore.selectedDate())).first()

        // With no step for the day yet, the occurrence is linked to the new step's id, and the
        // step is saved afterwards.
        if (step == null) {
            val next = eventMapper.stepForTask(task, toDateKey(selectedDayStore.selectedDate()))
            repository.upsertSubtaskOccurrence(eventMapper.subtaskOccurrenceFor(subtask, next.id, completionTime))
            saveStep(next)
            return
        }

        val occurrence = repository
            .observeSubtaskOccurrence(task.id, subtask.id, toDateKey(selectedDayStore.selectedDate()))
            .first()
        // Updates the existing occurrence in place. Otherwise it creates one linked to the
        // existing step.
        if (occurrence != null) {
            repository.upsertSubtaskOccurrence(
                occurrence.copy(completionTime = completionTime, lastModified = dateTimeProvider.now(DateTimeZone.UTC))
            )
        } else {
            repository.upsertSubtaskOccurrence(eventMapper.subtaskOccurrenceFor(subtask, step.id, completionTime))
        }

        // The step is saved again even when only the occurrence changed.
        saveStep(step)
    }

    suspend fun completeTask(timelineTaskViewEntity: TimelineTaskViewEntity, completionTime: DateTime?) {
        val task = repository.observeTask(timelineTaskViewEntity.taskId).first() ?: return

        val copy = task.copy(lastModified = dateTimeProvider.now(DateTimeZone.UTC), completionTime = completionTime)
        saveTask(copy)
        // Completing cancels this task's alerts. Uncompleting calls `rescheduleAll` instead of
        // restoring only this task's alerts.
        if (completionTime != null) {
            entryStore.cancelForTask(copy.id)
        } else {
            entryStore.rescheduleAll()
        }
    }

    suspend fun completeSubtask(task: Task, subtask: SubtaskViewEntity, completionTime: DateTime?) {
        val record = repository.observeSubtask(subtask.id).first()
        if (record != null) {
            repository.upsertSubtask(
                record.copy(completionTime = completionTime, lastModified = dateTimeProvider.now(DateTimeZone.UTC))
            )
        }
        // The task is re-saved even when no subtask record was found.
        saveTask(task)
    }

    suspend fun deleteAllOccurrences(timelineTaskViewEntity: TimelineTaskViewEntity) {
        val task = repository.observeStoredTask(timelineTaskViewEntity.taskId).first()
        if (task != null) {
            // The stored task and the selected date key go through `a_2.C`, and the result is
            // flagged deleted.
            val copy = a_2.C(task, toDateKey(selectedDayStore.selectedDate())).copy(isDeleted = true)
            saveTask(copy)
            repository.cleanUpTask(copy.id)
            entryStore.cancelForTask(copy.id)
        }

        // Runs whether or not the task was found, flagging every step stored for the task id.
        repository.observeSteps(timelineTaskViewEntity.taskId).first().forEach { saveStep(it.copy(deleteEvent = true)) }
    }

    suspend fun deleteSingleOccurrence(timelineTaskViewEntity: TimelineTaskViewEntity) {
        val step = repository.observeStep(timelineTaskViewEntity.taskId, toDateKey(selectedDayStore.selectedDate())).first()
            ?: eventMapper.stepFor(timelineTaskViewEntity, toDateKey(selectedDayStore.selectedDate()))

        // Only this date's step is flagged, so other occurrences stay.
        saveStep(step.copy(onlyRemoveEvent = true))
    }

    suspend fun deleteSingleTask(timelineTaskViewEntity: TimelineTaskViewEntity) {
        val task = repository.getTaskById(timelineTaskViewEntity.taskId) ?: return

        val copy = task.copy(isDeleted = true)
        saveTask(copy)
        repository.cleanUpTask(copy.id)
        entryStore.cancelForTask(copy.id)
    }

    suspend fun deleteFollowingOccurrences(timelineTaskViewEntity: TimelineTaskViewEntity) {
        val task = repository.observeStoredTask(timelineTaskViewEntity.taskId).first()
        if (task != null) {
            // `recurrenceEndDate` comes from the selected date after `l(1)`.
            val copy = a_2.C(task, toDateKey(selectedDayStore.selectedDate()))
                .copy(recurrenceEndDate = toDateKey(selectedDayStore.selectedDate().l(1)))
            saveTask(copy)
            repository.cleanUpTask(copy.id)
            entryStore.cancelForTask(copy.id)
        }

        repository
            .observeSteps(timelineTaskViewEntity.taskId)
            .first()
            .filter {
                // Keeps the step on the selected date, plus every step whose parsed date passes
                // `d` against the selected date.
                it.date == toDateKey(selectedDayStore.selectedDate()) ||
                    dateTimeProvider.parseDateTime(it.date).d(selectedDayStore.selectedDate())
            }
            .forEach {
                saveStep(it.copy(deleteEvent = true))
            }
    }

    fun handleEventDetails(details: EventDetails) {
        // Returns at once; the handler runs later in `viewModelScope`.
        viewModelScope.launch(block = EventDetailsHandler(details, this, null))
    }

    override fun onCleared() {
        super.onCleared()
        // Closes the cache client and removes it from the shared registry.
        val client = (responseCache.client as CacheClient) as CacheClientImpl
        // Each teardown stage runs only when its `markClosed` call returns true.
        if (client.closeFlag.markClosed()) {
            val worker = client.worker
            if (worker != null && worker.closeFlag.markClosed()) {
                val cache = worker.cache
                // The connection is closed before the worker's scope is cancelled.
                if ((cache.openFlag as AtomicFlag).markClosed()) {
                    (cache.resource as Connection).close()
                }
                worker.scope.cancel(null)
            }
            val registry = client.listeners
            val registryLock = registry.lock as ReentrantLock
            // All five lists are cleared while holding the registry lock. The `finally` block
            // releases the lock even if a clear throws.
            registryLock.lock()
            try {
                (registry.listeners as ArrayList<*>).clear()
                (registry.observers as ArrayList<*>).clear()
                (registry.callbacks as ArrayList<*>).clear()
                (registry.subscribers as ArrayList<*>).clear()
                (registry.waiters as ArrayList<*>).clear()
            } finally {
                registryLock.unlock()
            }
            val name = client.name
            val instancesLock = CacheClientImpl.instancesLock
            instancesLock.lock()
            try {
                val instances = CacheClientImpl.instances
                // The entry is removed only if it still maps to this client, so a different client
                // registered under the same name stays.
                if (instances[name] == client) {
                    instances.remove(name)
                }
            } finally {
                instancesLock.unlock()
            }
        }
    }

    fun showTaskSheet(timelineTaskViewEntity: TimelineTaskViewEntity) {
        // Replaces any sheet already shown. The handlers and callbacks capture this view model and
        // the entity.
        uiStateFlow.update {
            TaskSheet(
                TaskDetailsAndActions(
                    timelineTaskViewEntity,
                    SheetActionHandler(this, 1),
                    TaskCallback(15, this, timelineTaskViewEntity),
                    SheetActionHandler(this, 2),
                    ItemCallback(7, this, timelineTaskViewEntity)
                )
            )
        }
    }

    suspend fun saveTask(task: Task) {
        // Every task write goes through `prepareForSave` before the upsert.
        repository.upsertTask(task.prepareForSave())
    }

    suspend fun saveStep(step: TaskStep) {
        // Step writes get the same `prepareForSave` step as task writes.
        repository.upsertStep(step.prepareForSave())
    }

    /** The tree's lambdas' name for [emit]: takes an action of the screen to its member. */
    fun onEvent(action: base.Action) = emit(action)

    /** Shows the task's sheet again with the given (updated) copy, as the tree's TaskUpdateLambda does after a completion. */
    fun updateState(task: TimelineTaskViewEntity) = showTaskSheet(task)
}
