package app.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alerts.ClockSource
import app.datetime.TimeFormatter
import app.ids.IdGenerator
import app.notifications.flow.EventBus
import app.timeline.SubtaskViewEntity
import app.time.formatDay
import app.lambdas.SubtaskAction
import app.ui.content.ActionInvoker
import app.ui.content.themeId
import app.util.parseTheme
import app.ui7.AppScreens
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTimeZone
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.StructuredSymbol
import planner.task.Task
import planner.task.TaskType
import galsalia.EnergyLevel

/**
 * The inbox's view model (the DI graph's "G6.W", SwitchingProvider case 11). The app's own class is
 * not in the tree; written from its callers: the action dispatch `handleAction`, the row and sheet
 * callbacks (TaskActionHandler, EventForwardingLambda, the screens' ActionInvoker kind 15), the
 * frames R8 left of its suspend functions (DateContinuation, DateRangeContinuation, FlowContinuation,
 * StateContinuation) and the graph's constructor call.
 *
 * The inbox lists the one-off tasks that have no place in the timeline yet (`isInInbox`), neither
 * hidden nor deleted, by their order index and then creation time (the tree's SwitchingFlowCollector kind 0), each mapped by
 * [taskViewMapper]. A task leaves the list as soon as its stored row no longer says so.
 */
class TasksViewModel(
    val repository: EventBus,
    val taskViewMapper: TaskViewMapper,
    val dateTimeProvider: TimeFormatter,
    /** The graph's fourth argument, the reminder scheduler (AlertScheduler, not in the build); no inbox member reads it. */
    val alertScheduler: Any?,
    /** The graph's fifth argument, the selected-day store: the day a task is scheduled to. */
    val clockSource: ClockSource,
    val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    /** The task whose details are shown, or [IdleState]. */
    val mutableState = MutableStateFlow<InboxViewState>(IdleState)
    val state: StateFlow<InboxViewState> = mutableState.asStateFlow()

    /**
     * The inbox's rows: the tree's list state (OperatorFlow kind 0 over SwitchingFlowCollector kind 0: sorted by order index, then
     * creation time, each mapped by [taskViewMapper]) of the tasks the inbox holds.
     */
    val inbox: StateFlow<List<InboxTaskViewEntity>> =
        OperatorFlow(0, repository.observeTasks().map { tasks -> tasks.filter { it.isInInbox && !it.isHidden && !it.isSyncDeleted } }, this)
            .map { state -> (state as? Data)?.tasks ?: emptyList() }
            .flowOn(dispatcher)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Runs the screen's action. */
    fun handleEvent(event: AppScreens) {
        viewModelScope.launch(dispatcher) { event.handleAction(this@TasksViewModel) }
    }

    /**
     * Shows the task's details and actions: delete and complete (TaskActionHandler modes 0 and 1),
     * hide (ActionInvoker kind 15) and a subtask's completion.
     */
    fun showTaskDetails(task: InboxTaskViewEntity) {
        mutableState.update {
            Show(
                InboxTaskDetailsAndActions(
                    task,
                    TaskActionHandler(this, 0),
                    ActionInvoker(15, this, task),
                    TaskActionHandler(this, 1),
                    SubtaskAction(this),
                ),
            )
        }
    }

    /** The selected day ("yyyy-MM-dd"), the day the inbox schedules to and opens the editor on. */
    fun selectedDay(): String = formatDay(clockSource.current())

    /**
     * Stores a new one-off task titled [title] in the inbox, as the editor makes a new task (15 minutes,
     * the default symbol, the theme's colour, neutral energy); a blank title adds nothing.
     */
    suspend fun addTask(title: String) {
        if (title.isBlank()) return
        val now = dateTimeProvider.now(DateTimeZone.UTC)
        val color = parseTheme(taskViewMapper.preferences.themeId().first())
        repository.saveTask(
            Task(
                id = IdGenerator().newId(), createdAt = now, modifiedAt = null, isSyncDeleted = false,
                assumeRemoteRevision = null, replicationRevision = "", type = TaskType.Normal, title = title.trim(),
                symbol = StructuredSymbol.DEFAULT, isSymbolSet = false, start = 0f, orderIndex = null, duration = 15,
                day = "", isInInbox = true, isAllDay = false, note = "", color = color,
                recurringType = RecurringType.Once, interval = 1, startDay = "", endDay = "", dayOfMonth = 0,
                daysOfWeek = emptyList(), completedAt = null, isDetached = false, alerts = emptyList(),
                energyLevel = EnergyLevel.Neutral, timezone = null, calendarDayIndex = null,
                isReminderDetached = false, isHidden = false, alertSound = null, subtasks = emptyList(),
                events = emptyList(), occurrences = emptyList(), metadata = RecordMetadata(),
            ),
        )
    }

    /**
     * Takes the task out of the inbox onto [day] at its own start time: it leaves the inbox list and
     * stands in that day's timeline.
     */
    suspend fun scheduleTask(taskId: String, day: String) {
        val stored = repository.getTask(taskId) ?: return
        repository.saveTask(stored.copy(day = day, startDay = day, isInInbox = false).touch())
        mutableState.update { IdleState }
    }

    /** Flags the stored task deleted (kept for sync) and drops its alerts and events. */
    suspend fun deleteTaskById(taskId: String) {
        val stored = repository.getTask(taskId) ?: return
        repository.saveTask(stored.copy(isSyncDeleted = true).touch())
        repository.cleanUpTask(taskId)
        mutableState.update { IdleState }
    }

    /** Hides the task from the inbox. */
    suspend fun hideTask(task: InboxTaskViewEntity) {
        val stored = repository.getTask(task.id) ?: return
        repository.saveTask(stored.copy(isHidden = true).touch())
    }

    /** Stores the task done now ([isCompleted]) or not done. */
    suspend fun touchTask(task: InboxTaskViewEntity, isCompleted: Boolean) {
        val stored = repository.getTask(task.id) ?: return
        val date = dateTimeProvider.now(DateTimeZone.UTC)
        repository.saveTask(stored.copy(completedAt = if (isCompleted) date else null).touch())
    }

    /** Stores the subtask done now ([isCompleted]) or not done. */
    suspend fun completeSubtask(subtask: SubtaskViewEntity, isCompleted: Boolean) {
        val stored = repository.observeSubtask(subtask.id).first() ?: return
        val date = dateTimeProvider.now(DateTimeZone.UTC)
        repository.saveSubtask(stored.copy(completedAt = if (isCompleted) date else null, modifiedAt = date))
    }

    companion object {
        // The members as the frames R8 left of them call them (static, the view model first).

        @JvmStatic
        suspend fun touchTask(viewModel: TasksViewModel, task: InboxTaskViewEntity, isCompleted: Boolean) =
            viewModel.touchTask(task, isCompleted)

        @JvmStatic
        suspend fun completeSubtask(viewModel: TasksViewModel, subtask: SubtaskViewEntity, isCompleted: Boolean) =
            viewModel.completeSubtask(subtask, isCompleted)

        @JvmStatic
        suspend fun hideTask(viewModel: TasksViewModel, task: InboxTaskViewEntity) = viewModel.hideTask(task)

        @JvmStatic
        suspend fun deleteTaskById(viewModel: TasksViewModel, taskId: String) = viewModel.deleteTaskById(taskId)
    }
}
