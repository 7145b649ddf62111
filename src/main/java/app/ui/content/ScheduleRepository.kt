package app.ui.content

import app.auth.AuthManager
import app.data.tasks.TaskRepository
import app.datetime.TimeFormatter
import app.datetime.TimelineEntryFactory
import app.ids.IdGenerator
import app.notifications.flow.EventBus
import app.prefs.UserPreferencesStore
import app.sync.SyncManager
import app.timeline.OverlapLambda
import app.timeline.SubtaskViewEntity
import app.timeline.TimelineItem
import app.timeline.TimelineTaskViewEntity
import app.util.mapWindowsAsync
import io.sentry.hints.i_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.notifications.alerts.AlertScheduler
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import planner.task.RecordMetadata
import planner.task.Subtask
import planner.task.SubtaskOccurrence
import planner.task.Task
import planner.task.TaskStep

/**
 * The day timeline's schedule builder (written from its callers; the app's own class, the DI
 * graph's `B6.ScheduleRepository`, is not in the tree): it turns a day's tasks into timeline rows,
 * each task a [TimelineTaskViewEntity] (through [taskRepository]) followed by the gap to the next
 * one, and makes the steps a recurring task's completion is stored in. Its callers: GroupTasksByDay,
 * LoadAllTasksCoroutine, OverlapLambda, ListContinuation, the notifications' flow mapper and
 * TimelineViewModel. The DI graph (AppComponent3.provideScheduleRepository) also fills the fields
 * the account screen's session store reads.
 */
class ScheduleRepository() {
    constructor(
        timeFormatter: TimeFormatter,
        /** Where a task starts on a given day (`i_2` kind 14, the graph's date provider). */
        timeCalculator: i_2,
        /** Builds the gap rows between two tasks. */
        entryFactory: TimelineEntryFactory,
        /** The dispatcher the timeline's grouping runs on. */
        dispatcher: CoroutineDispatcher,
        idGenerator: IdGenerator = IdGenerator(),
    ) : this() {
        this.entryFactory = entryFactory
        this.timeFormatter = timeFormatter
        this.timeCalculator = timeCalculator
        this.dispatcher = dispatcher
        this.idGenerator = idGenerator
    }

    lateinit var timeFormatter: TimeFormatter

    @JvmField var timeCalculator: i_2 = i_2(14)

    lateinit var entryFactory: TimelineEntryFactory

    @JvmField var dispatcher: CoroutineDispatcher = Dispatchers.Default

    private var idGenerator: IdGenerator = IdGenerator()

    lateinit var preferences: UserPreferencesStore
    lateinit var databaseRepository: EventBus
    lateinit var authManager: AuthManager
    lateinit var syncManager: SyncManager

    /** The alert scheduler (the DI graph's `createNetworkClient()`). */
    lateinit var networkClient: AlertScheduler

    /** The settings store (the DI graph's `createSettingsStore()`). */
    lateinit var settingsStore: d6.j_2

    /** The clock, as the DI graph sets it (AppComponent3): the gap rows are built from it. */
    var dateTimeProvider: TimeFormatter
        get() = timeFormatter
        set(value) {
            timeFormatter = value
            if (!::entryFactory.isInitialized) entryFactory = TimelineEntryFactory(value)
        }

    /** The task mapper of the timeline. */
    val taskRepository: TaskRepository by lazy { TaskRepository(timeFormatter, timeCalculator) }

    /** The planner part GroupTasksByDay reads the time calculator from: this repository. */
    val taskPlanner: ScheduleRepository get() = this

    /** The day's rows: each task, and after each task that has a next one the gap up to it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun buildTimelineItems(day: String, tasks: List<TimelineTaskViewEntity>): List<TimelineItem> {
        val items = ArrayList<TimelineItem>()
        mapWindowsAsync(tasks, OverlapLambda(items, this, day, null) as suspend (TimelineTaskViewEntity, TimelineTaskViewEntity?, TimelineTaskViewEntity?) -> Unit)
        return items
    }

    /** A new step of the recurring task on the day, not completed. */
    fun stepForTask(task: Task, day: String): TaskStep = newStep(task.id, day)

    /** A new step of the view entity's recurring task on the day, not completed. */
    fun stepFor(entity: TimelineTaskViewEntity, day: String): TaskStep = newStep(entity.taskId, day)

    /** The subtask's state in the step with the given id, completed at the time or not (null). */
    fun subtaskOccurrenceFor(subtask: SubtaskViewEntity, stepId: String, completionTime: DateTime?): SubtaskOccurrence {
        val now = timeFormatter.now(DateTimeZone.UTC)
        return SubtaskOccurrence(idGenerator.newId(), subtask.id, stepId, completionTime, now, now, false)
    }

    private fun newStep(taskId: String, day: String): TaskStep {
        val now = timeFormatter.now(DateTimeZone.UTC)
        return TaskStep(
            id = idGenerator.newId(),
            createdAt = now,
            modifiedAt = now,
            isDeleted = false,
            assumeRemoteRevision = null,
            replicationRevision = "",
            taskId = taskId,
            day = day,
            completedAt = null,
            orderIndex = null,
            isDetached = false,
            detachedTask = null,
            subtasks = emptyList(),
            metadata = RecordMetadata(),
        )
    }

    // The editor's mapping steps the tree's frames ListStepContinuation and ListFormContinuation resume;
    // their bodies are in no file: written from what each frame keeps across its reads (this repository
    // and a list; the entity, a list, a float, a recurring type and an Integer). Nothing calls them.

    /** The entity's subtasks, and those of the stored task that the edit removed, marked deleted. */
    suspend fun processListStep(editorTask: EditorTaskViewEntity): List<Subtask> {
        val subtasks = toSubtasks(editorTask)
        val removed = databaseRepository.getTask(editorTask.id)?.subtasks.orEmpty().filter { old -> subtasks.none { it.id == old.id } }
        return subtasks + removed.map { it.copy(isDeleted = true, modifiedAt = timeFormatter.now(DateTimeZone.UTC)) }
    }

    /** The entity's task with those subtasks; the stored task's order and occurrences kept while its repeat and start stay. */
    suspend fun processListForm(editorTask: EditorTaskViewEntity): Task {
        val subtasks = processListStep(editorTask)
        val start = toTask(editorTask).start
        val type = editorTask.recurringType
        val orderIndex = editorTask.orderIndex
        val stored = databaseRepository.getTask(editorTask.id)
        val keep = stored != null && stored.recurringType == type && stored.start == start
        return toTask(editorTask).copy(
            subtasks = subtasks, orderIndex = orderIndex ?: stored?.orderIndex,
            occurrences = if (keep) stored!!.occurrences else emptyList(),
        )
    }

    companion object {
        /** [buildTimelineItems] as the frame R8 left of it (ListContinuation) calls it. */
        @JvmStatic
        suspend fun loadSchedule(repository: ScheduleRepository, day: String, tasks: List<TimelineTaskViewEntity>): List<TimelineItem> =
            repository.buildTimelineItems(day, tasks)
    }
}
