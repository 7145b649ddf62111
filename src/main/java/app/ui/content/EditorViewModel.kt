/*
 * Drives the task editor screen. It loads one of three starting states into _uiState: a pending AI
 * task, a stored task by id, or an Empty state with recent suggestions. User edits are applied to
 * the EditorTaskViewEntity bundle inside an EditTask state, and saving writes it back through
 * dataSource. Nearly every edit reads the current state, reports an error and stops if it is not
 * EditTask, then copies the bundle and publishes a fresh EditTask with a rebuilt button state and
 * click handler. Saving branches on whether the stored and edited tasks are recurring, and can
 * pause by emitting ShowAnswerDialog or ShowSeriesDialog on _saveState until onAction delivers the
 * user's answer. selectedDay is resolved once and shared by every load and save path.
 */
package app.ui.content

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ai.PendingAiTaskRepository
import app.ai.onTaskCreated
import app.ai.pendingTask
import app.analytics.SubtaskEvent
import app.analytics.TaskEvent
import app.ui.content.CalendarHelper as StateHolder
import app.editor.EditorAlerts as TimeSettingsRepository
import app.datetime.TimeFormatter
import app.dates.parseDay
import app.alerts.ClockSource
import app.editor.EditorStatus
import app.energy.energyFor
import app.ids.IdGenerator
import app.notifications.alerts.AlertScheduler
import app.notifications.alerts.toTaskAlert
import app.notifications.flow.EventBus
import app.notifications.flow.deleteOccurrences
import app.notifications.flow.loadRecent
import app.notifications.flow.occurrence
import app.notifications.flow.occurrences
import premium.sync.EntitlementSyncer
import app.paywall3.SubscriptionManager
import app.prefs.UserPreferencesStore
import app.notifications3.ErrorState
import app.tasks.TaskSuggestionViewEntity
import app.symbols.SymbolsStore
import app.tasks.CustomTheme
import app.time.addDuration
import app.time.durationBetween
import app.time.formatDay
import app.time.shiftBy
import app.time.subtractDuration
import app.time.timeSlots
import app.compose.lambdas.ButtonState
import app.compose.lambdas.DurationSliderTick
import app.compose.lambdas.TaskAlertViewEntity
import app.wheelpicker.PickerInterval
import app.ui.recurring.RecurringTypeItem
import app.util.parseTheme
import app.util.reportError
import com.google.android.gms.internal.play_billing.s0_2
import galsalia.GalsaLiaViewEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import planner.task.RecurringType
import planner.task.Task
import planner.task.TaskDate
import planner.task.TaskOccurrence
import planner.task.TaskSymbol
import planner.task.TaskType
import planner.task.UpdateAnswer
import planner.task.*

class EditorViewModel(
    savedStateHandle: SavedStateHandle,
    private val taskRepository: ErrorState,
    private val dataSource: EventBus,
    private val taskUseCase: ScheduleRepository,
    internal val idGenerator: IdGenerator,
    internal val dateTimeProvider: TimeFormatter,
    internal val dataPreferences: UserPreferencesStore,
    private val clock: SuggestedTimeResolver,
    private val alarmScheduler: AlertScheduler,
    private val analytics: EntitlementSyncer,
    private val preferences: SharedPreferences,
    private val symbolsStore: SymbolsStore,
    private val aiTaskProcessor: TimeSettingsRepository,
    internal val calendarHelper: StateHolder,
    private val pendingAiTaskRepository: PendingAiTaskRepository,
    private val selectedDayStore: ClockSource,
    internal val premiumSubscriptionManager: SubscriptionManager,
    internal val errorReporter: io.sentry.hints.i_2,
) : ViewModel() {

    // Null means there is no stored task to open, so init shows suggestions unless the pending AI
    // flag is set.
    val taskId: String? = savedStateHandle["taskId"]
    // A missing parameter falls back to CREATE. A string that names no EditorStatus constant makes
    // valueOf throw IllegalArgumentException during construction.
    val editorStatus: EditorStatus =
        (savedStateHandle.get<String>("editorStatusParam")?.let { EditorStatus.valueOf(it) }
            ?: EditorStatus.CREATE)

    // Read as a string and later tested with toBoolean, so only a case-insensitive "true" selects
    // the pending AI path. Null or any other text does not.
    internal val loadPendingAiTask: String? = savedStateHandle["loadPendingAiTask"]
    val selectedDayParam: String? = savedStateHandle["selectedDayParam"]
    // Lazy, so the fallback "today" is computed on first access and then fixed for the life of
    // this view model, even if the clock passes midnight.
    private val selectedDay: Lazy<String> = lazy { selectedDayParam ?: formatDay(DateTime.now()) }
    // Stays Loading until a loader publishes. If a loader returns early (nothing pending, or no
    // task for the id), the screen stays in Loading.
    val _uiState = MutableStateFlow<EditorUiState>(EditorUiState.Loading())
    // Carries navigation requests: dialogs to show, or Close with the saved day. It is set back to
    // None when the user cancels the answer dialog.
    val _saveState = MutableStateFlow<NavEvent>(NavEvent.None)
    // WhileSubscribed(5000) keeps the upstream collection alive for five seconds after the last
    // collector leaves. The value is an empty list until the first emission.
    val alertSlots =
        dataPreferences.alertPresets
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val durationSlots =
        dataPreferences.observeDurationPresets()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    // The order of the when branches matters: the pending AI flag wins over a supplied taskId, and
    // suggestions are shown only when neither is present.
    init {
        viewModelScope.launch {
            val taskId = taskId
            when {
                loadPendingAiTask.toBoolean() -> loadPendingTask(getSelectedDay())
                taskId != null -> loadTaskById(taskId, getSelectedDay())
                else -> loadRecentTasks(getSelectedDay())
            }
        }
        // Each isPremium emission rebuilds an unsaved bundle. refreshTask ignores emissions that
        // arrive before the state becomes EditTask.
        viewModelScope.launch {
            premiumSubscriptionManager.isPremium.collect { refreshTask() }
        }
    }

    // Opens the task that the AI flow left behind, then forgets it.
    internal suspend fun loadPendingTask(day: String) {
        // Returns before touching state when nothing is pending, which leaves the screen in
        // Loading.
        val pending = pendingAiTaskRepository.pendingTask ?: return
        if (pending.isRecurring) {
            loadRecurringTask(pending, pending.id, day)
        } else {
            loadTask(pending, pending.id)
        }
        // Cleared only after the editor state is published, so the pending task is consumed once
        // and a later open does not load it again.
        pendingAiTaskRepository.pendingTask = null
    }

    internal suspend fun loadTaskById(taskId: String, day: String) {
        // COPY gets a fresh id so saving creates a new record. The source task is still read with
        // the original taskId below.
        val id = when (editorStatus) {
            EditorStatus.COPY -> idGenerator.newId()
            else -> taskId
        }
        // No stored task means nothing is published and the screen stays in Loading.
        val task = dataSource.getTask(taskId) ?: return
        if (task.isRecurring) {
            loadRecurringTask(task, id, day)
        } else {
            loadTask(task, id)
        }
    }

    // Changes the recurrence of the bundle and marks whether the choice keeps the stored
    // recurrence. That mark is true when there is no stored task, when the chosen value equals the
    // stored type, or when Once is chosen.
    internal suspend fun recurringTypeSelected(item: RecurringTypeItem) {
        val current = _uiState.value as? EditorUiState.EditTask ?: run {
            reportError(
                errorReporter,
                IllegalStateException("EditorViewModel recurringTypeSelected should be in Edit state, but is in ${_uiState.value}")
            )
            return
        }

        val editorTask = current.bundle
        val task = dataSource.getTask(editorTask.id)
        val value = item.value
        val isRecurrenceUnchanged =
            task == null || value == task.recurringType.value || value == RecurringType.Once.value

        // Subtasks are rewritten only when the type actually changes. For example, switching from
        // a repeating type to Once sets isOneTime true on every subtask, and switching to another
        // repeating type sets it false.
        val subtasks = if (editorTask.recurringType.value != value) {
            editorTask.subtasks.map { it.copy(isOneTime = value == RecurringType.Once.value) }
        } else {
            editorTask.subtasks
        }

        val updated = editorTask.copy(
            recurringType = s0_2.a0(value),
            subtasks = subtasks,
            isRecurrenceUnchanged = isRecurrenceUnchanged,
        )
        // The whole state is replaced rather than edited, so the button state and click handler
        // are rebuilt from editorStatus each time.
        _uiState.update {
            EditorUiState.EditTask(getEditActionType(), { onEditTaskButtonClick() }, updated)
        }
    }

    internal suspend fun removeSubtask(subtask: EditorSubtaskViewEntity) {
        val current = _uiState.value as? EditorUiState.EditTask ?: run {
            reportError(
                errorReporter,
                IllegalStateException("EditorViewModel removeSubtask should be in Edit state, but is in ${_uiState.value}")
            )
            return
        }
        // The subtask is deleted from storage at once, before any save. Leaving the editor without
        // saving does not bring it back.
        dataSource.deleteSubtask(subtask.id)
        val editorTask = current.bundle
        val list = editorTask.subtasks.toMutableList()
        // Removes the first list element equal to the given entity. If no element is equal, the
        // list is unchanged even though storage was already cleared.
        list.remove(subtask)
        val updated = editorTask.copy(subtasks = list)
        _uiState.update {
            EditorUiState.EditTask(getEditActionType(), { onEditTaskButtonClick() }, updated)
        }
    }

    // Returns silently when not in EditTask, unlike the other handlers that report an error. The
    // task is saved first, then its subtasks and alerts.
    internal suspend fun createTask() {
        val current = _uiState.value as? EditorUiState.EditTask ?: return
        val editorTask = current.bundle
        val task = taskUseCase.toTask(editorTask)
        saveTask(task)
        for (subtask in taskUseCase.toSubtasks(editorTask)) {
            dataSource.saveSubtask(subtask)
            analytics.track(SubtaskEvent.CREATED)
        }
        // For recurring tasks, checked subtasks are recorded in the occurrence for the selected
        // day, not on the subtask itself.
        if (editorTask.isRecurring) {
            for (subtask in editorTask.subtasks) {
                if (subtask.completedAt != null) {
                    saveSubtaskOccurrence(editorTask, subtask)
                }
            }
        }
        saveAlerts(task)
        // Runs after saveAlerts so the scheduler sees the alerts just written.
        alarmScheduler.rescheduleAll()
        val theme = editorTask.theme
        if (theme is CustomTheme) {
            dataPreferences.addRecentTheme(theme.id)
        }
        pendingAiTaskRepository.onTaskCreated(task)
        analytics.track(TaskEvent.CREATED)
        incrementEngageCounter()
        // Side effects run inside the update lambda. MutableStateFlow.update may run the lambda
        // again under contention, which only repeats the same selected-day assignment.
        _saveState.update {
            // A blank day leaves the shared selected day untouched, but Close is still emitted
            // with that blank day.
            if (!task.day.isBlank()) {
                selectedDayStore.selectedDay.value = dateTimeProvider.parseDay(task.day)
            }
            NavEvent.Close(task.day)
        }
    }

    // Decides whether an update needs the user's answer about which occurrences to change before
    // anything is written.
    internal suspend fun showAnswerDialogOrSaveTask() {
        val current = _uiState.value as? EditorUiState.EditTask ?: run {
            reportError(
                errorReporter,
                IllegalStateException("EditorViewModel showAnswerDialogOrSaveTask should be in Edit state, but is in ${_uiState.value}")
            )
            return
        }

        val editorTask = current.bundle
        // If the stored task is missing, nothing is saved and no navigation event is sent.
        var task = dataSource.getTask(editorTask.id) ?: return
        if (task.isRecurring) {
            task = io.sentry.config.a_2.C(task, getSelectedDay()).copy(day = getSelectedDay())
        }
        // Changes to a recurring series need the user's answer on which occurrences to update.
        if (taskUseCase.requiresUpdateAnswer(task, editorTask)) {
            _saveState.update { NavEvent.ShowAnswerDialog }
            return
        }
        // A null answer sends a recurring task into the default branch of updateTaskAndSubtasks,
        // which may still ask for the series dialog.
        updateTaskAndSubtasks(null)
    }

    internal suspend fun showAsAllDay() {
        val current = _uiState.value as? EditorUiState.EditTask ?: run {
            reportError(
                errorReporter,
                IllegalStateException("EditorViewModel showAsAllDay should be in Edit state, but is in ${_uiState.value}")
            )
            return
        }

        val editorTask = current.bundle
        // A missing stored duration becomes 0 so the all-day bundle always carries a number.
        val storedDuration = editorTask.storedDuration ?: 0
        // The existing alert list is replaced by the all-day presets, not merged, so any custom
        // alerts are dropped.
        val alerts = aiTaskProcessor.allDayAlerts()
        val updated = editorTask.copy(
            storedDuration = storedDuration,
            isAllDay = true,
            isDateChanged = false,
            alerts = alerts,
        )
        _uiState.update {
            EditorUiState.EditTask(getEditActionType(), { onEditTaskButtonClick() }, updated)
        }
    }

    internal suspend fun showAsTimedTask() {
        val current = _uiState.value as? EditorUiState.EditTask ?: run {
            reportError(
                errorReporter,
                IllegalStateException("EditorViewModel showAsTimedTask should be in Edit state, but is in ${_uiState.value}")
            )
            return
        }

        val editorTask = current.bundle
        val alerts = aiTaskProcessor.timedAlerts()
        // Clearing storedDuration undoes the value kept by showAsAllDay. Alerts are again replaced
        // wholesale by the timed presets.
        val updated = editorTask.copy(
            storedDuration = null,
            isAllDay = false,
            isDateChanged = false,
            alerts = alerts,
        )
        _uiState.update {
            EditorUiState.EditTask(getEditActionType(), { onEditTaskButtonClick() }, updated)
        }
    }

    // The theme is read before the state check, so that read happens even when the check then
    // fails.
    internal suspend fun showCreateTask() {
        val theme = parseTheme(dataPreferences.themeId().first())
        // With no selected day, date is null and createTask receives no date.
        val date = if (getSelectedDay().isNotEmpty()) dateTimeProvider.parseDay(getSelectedDay()) else null
        val current = _uiState.value as? EditorUiState.Empty ?: run {
            reportError(
                errorReporter,
                IllegalStateException("EditorViewModel showCreateTask should be in Empty state, but is in ${_uiState.value}")
            )
            return
        }
        val editorTask = taskUseCase.createTask(
            idGenerator.newId(), current.text, current.symbol, theme, date, editorStatus
        )
        _uiState.update {
            // From the Empty state the button is always CreateTask and always calls createTask,
            // whatever editorStatus is.
            EditorUiState.EditTask(ButtonState.CreateTask, { viewModelScope.launch { createTask() } }, editorTask)
        }
    }

    internal suspend fun loadRecentTasks(day: String) {
        val theme = parseTheme(dataPreferences.themeId().first())
        // Takes the five most recent tasks and keeps only Normal ones, so history supplies at most
        // five suggestions.
        val recent = dataSource.loadRecent(5).first().filter { it.type == TaskType.Normal }
        val suggestions = recent.map { taskRepository.toSuggestion(it, day, editorStatus) }.toMutableList()
        // Defaults are added only to pad short history. For example, two recent Normal tasks get
        // the defaults appended, while three or more get none. The total is not trimmed here.
        if (suggestions.size < 3) {
            suggestions.addAll(taskRepository.defaultSuggestions(theme, day, editorStatus))
        }
        _uiState.update {
            val onClick: () -> Unit = { viewModelScope.launch { showCreateTask() } }
            // Falls back to TaskSymbol.DEFAULT when the store has no symbol under this key.
            val symbol = symbolsStore.findSymbol("at")
            EditorUiState.Empty(
                ButtonState.Empty,
                onClick,
                suggestions,
                "",
                if (symbol != null) TaskSymbol(symbol.name, symbol.color) else TaskSymbol.DEFAULT,
            )
        }
    }

    // Opens a suggestion as a new task with the CreateTask button, like showCreateTask, regardless
    // of editorStatus.
    private suspend fun createTaskFromSuggestion(suggestion: TaskSuggestionViewEntity) {
        _uiState.update {
            val onClick: () -> Unit = { viewModelScope.launch { createTask() } }
            EditorUiState.EditTask(ButtonState.CreateTask, onClick, taskUseCase.fromSuggestion(suggestion))
        }
    }

    // Rebuilds an unsaved bundle through taskUseCase.reload. Bundles already marked isSaved are
    // left alone.
    internal suspend fun refreshTask() {
        val current = _uiState.value as? EditorUiState.EditTask ?: return
        val editorTask = current.bundle
        if (editorTask.isSaved) return
        val refreshed = taskUseCase.reload(editorTask)
        _uiState.update {
            EditorUiState.EditTask(getEditActionType(), { onEditTaskButtonClick() }, refreshed)
        }
    }

    // After the user confirms, only the selected occurrence is split off. The series itself is not
    // rewritten.
    internal suspend fun updateTaskAndSubtaskAfterConfirmation() {
        val current = _uiState.value as? EditorUiState.EditTask ?: run {
            reportError(
                errorReporter,
                IllegalStateException("EditorViewModel updateTaskAndSubtaskAfterConfirmation should be in Edit state, but is in ${_uiState.value}")
            )
            return
        }

        val editorTask = current.bundle
        updateSingleOccurrence(editorTask)
        val theme = editorTask.theme
        if (theme is CustomTheme) {
            dataPreferences.addRecentTheme(theme.id)
        }
        alarmScheduler.rescheduleAll()
        analytics.track(TaskEvent.UPDATED)
        incrementEngageCounter()
        _saveState.update {
            if (!editorTask.date.day.isBlank()) {
                selectedDayStore.selectedDay.value = dateTimeProvider.parseDay(editorTask.date.day)
            }
            NavEvent.Close(editorTask.date.day)
        }
    }

    // Builds one PickerInterval per slot, in the same order, by shifting each start by duration
    // and formatting both ends with their day offsets.
    fun buildTimeSlots(
        duration: Int,
        slots: ArrayList<Pair<Int, LocalTime>>,
    ): ArrayList<PickerInterval> {
        val items = ArrayList<PickerInterval>(slots.size)
        for (slot in slots) {
            val endSlot = shiftBy(slot, duration)
            val startTime = slot.second
            val startOffset = slot.first
            val endTime = endSlot.second
            val endOffset = endSlot.first
            val startStr = dateTimeProvider.formatTime(startTime, startOffset)
            val endStr = dateTimeProvider.formatTime(endTime, endOffset)
            items.add(PickerInterval(startTime, startOffset, endTime, endOffset, startStr, endStr, duration))
        }
        return items
    }

    // Only the alert with the matching id is passed to toggle. mapNotNull drops it from the list
    // if toggle returns null, and every other alert is kept as is.
    fun toggleAlert(alert: TaskAlertViewEntity) {
        val current = _uiState.value
        if (current is EditorUiState.EditTask) {
            val bundle = current.bundle
            val alerts = bundle.alerts.mapNotNull {
                if (it.id == alert.id) aiTaskProcessor.toggle(it) else it
            }
            _uiState.update {
                EditorUiState.EditTask(
                    getEditActionType(), { onEditTaskButtonClick() }, bundle.copy(alerts = alerts)
                )
            }
            return
        }
        reportError(
            errorReporter,
            IllegalStateException("EditorViewModel toggleAlert should be in Edit state, but is in ${_uiState.value}")
        )
    }

    // Rewrites the whole series and deletes all of its stored occurrences, so per-day overrides
    // and completions for this task are discarded.
    private suspend fun updateAllOccurrences(editorTask: EditorTaskViewEntity) {
        val task = taskUseCase.toTask(editorTask)
        saveTask(task)
        for (subtask in taskUseCase.toSubtasks(editorTask)) {
            dataSource.saveSubtask(subtask)
        }
        dataSource.deleteOccurrences(editorTask.id)
        alarmScheduler.scheduleTaskAlerts(editorTask.id)
        saveAlerts(task)
    }

    // Splits the edited occurrence off the series as a one-time task.
    private suspend fun updateSingleOccurrence(editorTask: EditorTaskViewEntity) {
        // The copy gets a new id and RecurringType.Once. Its subtasks are re-pointed to that id,
        // and the original series record is not rewritten.
        val task = taskUseCase.toTask(editorTask)
            .copy(id = idGenerator.newId(), recurringType = RecurringType.Once)
        saveTask(task)
        for (subtask in taskUseCase.toSubtasks(editorTask)) {
            dataSource.saveSubtask(subtask.copy(taskId = task.id))
        }
        saveAlerts(task)
        // first() takes the current value of the occurrence flow, which is null when no occurrence
        // exists for that day yet.
        val occurrence = dataSource.occurrence(editorTask.id, getSelectedDay()).first()
        val replaced = if (occurrence != null) {
            occurrence.copy(isReplaced = true, replacementTaskId = task.id)
        } else {
            taskUseCase.createOccurrence(editorTask, getSelectedDay())
                .copy(isReplaced = true, replacementTaskId = task.id)
        }
        saveOccurrence(replaced)
    }

    // Archives the old series instead of deleting it. Each occurrence is first saved as deleted
    // and then removed, and the edit is saved as a new standalone task with a fresh id.
    private suspend fun convertToSingleTask(task: Task, editorTask: EditorTaskViewEntity) {
        val archived = task.copy(isArchived = true)
        saveTask(archived)
        for (occurrence in dataSource.occurrences(editorTask.id).first()) {
            saveOccurrence(occurrence.copy(isDeleted = true))
        }
        dataSource.deleteOccurrences(archived.id)
        alarmScheduler.scheduleTaskAlerts(archived.id)
        saveStandaloneTask(editorTask.copy(id = idGenerator.newId()))
    }

    // Archives the old single task and saves the edit as a new recurring task under a fresh id,
    // with subtasks re-pointed to it.
    private suspend fun convertToRecurringTask(task: Task, editorTask: EditorTaskViewEntity) {
        val archived = task.copy(isArchived = true)
        saveTask(archived)
        dataSource.deleteOccurrences(archived.id)
        alarmScheduler.scheduleTaskAlerts(archived.id)
        val newTask = taskUseCase.toTask(editorTask).copy(id = idGenerator.newId())
        saveTask(newTask)
        for (subtask in taskUseCase.toSubtasks(editorTask)) {
            dataSource.saveSubtask(subtask.copy(taskId = newTask.id))
        }
        // A completed single task carries its completion over only to the new series' occurrence
        // on the selected day, stamped with the current UTC time.
        if (task.isCompleted) {
            val occurrence = taskUseCase.newOccurrence(newTask, getSelectedDay())
                .copy(completedAt = dateTimeProvider.now(DateTimeZone.UTC))
            saveOccurrence(occurrence)
        }
        saveAlerts(newTask)
    }

    // Records a subtask's checked state for the selected day. It creates the day's occurrence if
    // missing, updates the matching subtask entry if present, or adds a new entry.
    private suspend fun saveSubtaskOccurrence(
        editorTask: EditorTaskViewEntity,
        subtask: EditorSubtaskViewEntity,
    ) {
        val occurrence = dataSource.occurrence(editorTask.id, getSelectedDay()).first()
        if (occurrence == null) {
            // The subtask entry is written before its new parent occurrence is saved.
            val created = taskUseCase.createOccurrence(editorTask, getSelectedDay())
            dataSource.saveSubtaskOccurrence(taskUseCase.createSubtaskOccurrence(subtask, created.id))
            saveOccurrence(created)
            return
        }
        // Existing entries are matched by subtaskId, not by the entry's own id.
        val existing = occurrence.subtasks.firstOrNull { it.subtaskId == subtask.id }
        if (existing != null) {
            // completedAt follows the checkbox, set to now when checked and cleared otherwise,
            // while updatedAt is always set to now.
            dataSource.saveSubtaskOccurrence(
                existing.copy(
                    completedAt = if (subtask.isChecked.value) dateTimeProvider.now(DateTimeZone.UTC) else null,
                    updatedAt = dateTimeProvider.now(DateTimeZone.UTC),
                )
            )
        } else {
            dataSource.saveSubtaskOccurrence(taskUseCase.createSubtaskOccurrence(subtask, occurrence.id))
        }
        // The parent occurrence is saved again even when only a subtask entry changed.
        saveOccurrence(occurrence)
    }

    // Picks the save path from the stored and edited recurrence and the user's answer. For
    // example, a stored series edited with no answer and a moved day emits ShowSeriesDialog and
    // writes nothing.
    internal suspend fun updateTaskAndSubtasks(answer: UpdateAnswer?) {
        if (answer == UpdateAnswer.Cancel) {
            _saveState.update { NavEvent.None }
            return
        }

        val current = _uiState.value as? EditorUiState.EditTask ?: run {
            reportError(
                errorReporter,
                IllegalStateException("EditorViewModel updateTaskAndSubtasks should be in Edit state, but is in ${_uiState.value}")
            )
            return
        }

        val editorTask = current.bundle
        // A missing stored task skips every write, but the tail below still reschedules alarms,
        // tracks UPDATED and emits Close.
        var task = dataSource.getTask(editorTask.id)
        if (task != null) {
            if (task.isRecurring) {
                task = io.sentry.config.a_2.C(task, getSelectedDay()).copy(day = getSelectedDay())
            }
            // Checked again after reassignment so the branch follows the task as returned for the
            // selected day.
            if (task.isRecurring) {
                if (editorTask.isRecurring) {
                    when (answer) {
                        UpdateAnswer.OnlyThis -> updateSingleOccurrence(editorTask)
                        UpdateAnswer.ThisAndFollowing -> updateThisAndFollowing(editorTask)
                        UpdateAnswer.All -> updateAllOccurrences(editorTask)
                        else -> {
                            // The default branch covers a null answer. Cancel never reaches it
                            // because of the early return.
                            if (task.day != editorTask.date.day || editorTask.isDateChanged) {
                                _saveState.update { NavEvent.ShowSeriesDialog }
                                return
                            }
                            updateAllOccurrences(editorTask)
                        }
                    }
                } else {
                    convertToSingleTask(task, editorTask)
                }
            } else if (editorTask.isRecurring) {
                convertToRecurringTask(task, editorTask)
            } else {
                saveStandaloneTask(editorTask)
            }
        }
        val theme = editorTask.theme
        if (theme is CustomTheme) {
            dataPreferences.addRecentTheme(theme.id)
        }
        alarmScheduler.rescheduleAll()
        analytics.track(TaskEvent.UPDATED)
        incrementEngageCounter()
        _saveState.update {
            if (!editorTask.date.day.isBlank()) {
                selectedDayStore.selectedDay.value = dateTimeProvider.parseDay(editorTask.date.day)
            }
            NavEvent.Close(editorTask.date.day)
        }
    }

    // Ends the old series the day before and moves the rest into a new task.
    private suspend fun updateThisAndFollowing(editorTask: EditorTaskViewEntity) {
        val day = getSelectedDay()
        val date = dateTimeProvider.parseDay(day)
        // Builds a TaskDate for the selected day, with the raw day string as its key and the
        // formatted forms alongside.
        val taskDate = TaskDate(
            date,
            dateTimeProvider.formatWeekday(date),
            getSelectedDay(),
            dateTimeProvider.formatShortDate(date),
            dateTimeProvider.formatDate(date),
            dateTimeProvider.formatLongDate(date),
        )
        // Only id and startDate differ from the edited bundle, so the new series keeps every other
        // edited field.
        val newEditorTask = editorTask.copy(id = idGenerator.newId(), startDate = taskDate)
        val newTask = taskUseCase.toTask(newEditorTask)
        saveTask(newTask)
        for (subtask in taskUseCase.toSubtasks(newEditorTask)) {
            dataSource.saveSubtask(subtask)
        }
        saveAlerts(newTask)
        val seriesEnd = formatDay(date.minusDays(1))
        // The old series is read after the new one is saved. If it is missing, only the new task
        // and the moved occurrences are written.
        val oldTask = dataSource.observeTask(editorTask.id).first()
        if (oldTask != null) {
            saveTask(io.sentry.config.a_2.C(oldTask, getSelectedDay()).copy(endDay = seriesEnd))
        }
        // Occurrences on the selected day or later move to the new task; earlier ones stay with
        // the old series.
        val occurrences = dataSource.occurrences(editorTask.id).first().filter {
            // An occurrence on D matches by string equality. Later ones match by comparing parsed
            // dates, and earlier ones stay with the old series.
            it.day == getSelectedDay() || dateTimeProvider.parseDay(it.day).isAfter(date)
        }
        for (occurrence in occurrences) {
            saveOccurrence(occurrence.copy(taskId = newTask.id))
        }
    }

    // Maps editorStatus to the edit button. CREATE and any other status fall through to
    // CreateTask.
    internal fun getEditActionType(): ButtonState {
        return when (editorStatus) {
            EditorStatus.COPY -> ButtonState.CopyTask
            EditorStatus.UPDATE -> ButtonState.UpdateTask
            EditorStatus.ADD -> ButtonState.AddTask
            else -> ButtonState.CreateTask
        }
    }

    internal fun onEditTaskButtonClick() {
        viewModelScope.launch {
            // Only UPDATE goes through the answer check. COPY, ADD and CREATE all save a new
            // record through createTask.
            if (editorStatus == EditorStatus.UPDATE) showAnswerDialogOrSaveTask() else createTask()
        }
    }

    // Each action runs in its own coroutine, so quick successive actions can interleave at
    // suspension points. Actions not listed here go to EditorActionHandler2 with this view model.
    fun onAction(action: EditorAction) {
        viewModelScope.launch {
            when (action) {
                is EditorAction.AnswerSelected -> updateTaskAndSubtasks(action.answer)
                is EditorAction.RecurringTypeSelected -> recurringTypeSelected(action.item)
                is EditorAction.RemoveSubtask -> removeSubtask(action.subtask)
                is EditorAction.SuggestionSelected -> createTaskFromSuggestion(action.suggestion)
                is EditorAction.ConfirmUpdate -> updateTaskAndSubtaskAfterConfirmation()
                is EditorAction.ShowAsAllDay -> showAsAllDay()
                is EditorAction.ShowAsTimedTask -> showAsTimedTask()
                else -> EditorActionHandler2(this@EditorViewModel, action).handle()
            }
        }
    }

    // Sets a new duration from minutes, then recomputes the end time, picker slots, slider tick,
    // energy and conflicts from the bundle's start.
    fun durationSelected(minutes: Int) {
        val current = _uiState.value as? EditorUiState.EditTask ?: run {
            reportError(
                errorReporter,
                IllegalStateException("EditorViewModel durationSelected should be in Edit state, but is in ${_uiState.value}")
            )
            return
        }

        val c1 = current.bundle
        val g = c1.startTime
        val end = addDuration(minutes, Pair(c1.startDayOffset, c1.startTime), Pair(1, LocalTime(12, 0)))
        val h1 = c1.startDayOffset
        // The span is re-measured from the start to the end that addDuration returned. Slots,
        // tick, energy and conflicts use this measured span, while the duration field keeps the
        // requested minutes.
        val duration = durationBetween(Pair(h1, g), end)
        val list = buildTimeSlots(duration, timeSlots(s0_2.N(duration)))
        val tick = DurationSliderTick(duration)
        // Conflicts are recomputed from the bundle's current start and day with the measured duration.
        val conflicts = calendarHelper.updateConflicts(c1.conflicts, g, h1, c1.date.day, duration)
        val endTime = end.second
        val endOffset = end.first
        val energy = c1.energy
        val m0 = c1.copy(
            endTime = endTime,
            endDayOffset = endOffset,
            endTimeText = dateTimeProvider.formatTime(endTime, endOffset),
            timeSlots = list,
            duration = minutes,
            durationTick = tick,
            energy = GalsaLiaViewEntity(energy.label, energy.level, energyFor(energy.level, duration)),
            conflicts = conflicts,
        )
        _uiState.update { EditorUiState.EditTask(getEditActionType(), { onEditTaskButtonClick() }, m0) }
    }

    // The first call fixes the day for every later load and save in this view model.
    fun getSelectedDay(): String {
        return selectedDay.value
    }

    // Counts completed saves up to the cap. At 9,999 it writes 10,000, and from 10,000 on it stops
    // writing. core-ktx edit applies asynchronously by default.
    fun incrementEngageCounter() {
        val counter = preferences.getInt("engage_counter", 0)
        if (counter < ENGAGE_COUNTER_MAX) {
            preferences.edit { putInt("engage_counter", counter + 1) }
        }
    }

    // An unknown id leaves the state unchanged and reports nothing.
    fun removeAlert(alertId: String) {
        val current = _uiState.value as? EditorUiState.EditTask ?: run {
            reportError(
                errorReporter,
                IllegalStateException("EditorViewModel removeAlert should be in Edit state, but is in ${_uiState.value}")
            )
            return
        }
        val bundle = current.bundle
        // Matched by id, and only the first alert with that id is removed.
        val alertToRemove = bundle.alerts.find { it.id == alertId }
        if (alertToRemove != null) {
            val list = bundle.alerts.toMutableList()
            list.remove(alertToRemove)
            _uiState.update {
                EditorUiState.EditTask(
                    getEditActionType(), { onEditTaskButtonClick() }, bundle.copy(alerts = list)
                )
            }
        }
    }

    // Builds the bundle for the given day under id, which differs from task.id when copying. No
    // start time is suggested for recurring tasks.
    private suspend fun loadRecurringTask(
        task: Task,
        id: String,
        day: String,
    ) {
        val m0 = taskUseCase.fromTask(io.sentry.config.a_2.C(task, day), id, editorStatus, day, null)
        _uiState.update { EditorUiState.EditTask(getEditActionType(), { onEditTaskButtonClick() }, m0) }
    }

    private suspend fun loadTask(
        task: Task,
        id: String,
    ) {
        // Only ADD asks for a free start time on the selected day that fits the task's duration.
        // Other statuses keep the stored time.
        val startTime = if (editorStatus == EditorStatus.ADD) {
            clock.findAvailableStartTime(getSelectedDay(), task.duration)
        } else {
            null
        }
        val m0 = taskUseCase.fromTask(task, id, editorStatus, getSelectedDay(), startTime)
        _uiState.update { EditorUiState.EditTask(getEditActionType(), { onEditTaskButtonClick() }, m0) }
    }

    // Moves the start to the picked time and day offset, keeps the duration, and recomputes the
    // end, labels and conflicts.
    fun startTimeSelected(
        time: LocalTime,
        day: Int,
    ) {
        val current = _uiState.value as? EditorUiState.EditTask ?: run {
            reportError(
                errorReporter,
                IllegalStateException("EditorViewModel startTimeSelected should be in Edit state, but is in ${_uiState.value}")
            )
            return
        }

        val c1 = current.bundle
        var end = shiftBy(Pair(day, time), c1.duration)
        var start = Pair(day, time)
        // Keeps the end from running past 11:59 of the next day.
        if (end.first == 1 && end.second.isAfter(LocalTime(11, 59))) {
            end = Pair(1, LocalTime(11, 59))
            start = subtractDuration(c1.duration, end, Pair(-1, LocalTime(12, 0)))
        }
        val startTime = start.second
        val startOffset = start.first
        val conflicts = calendarHelper.updateConflicts(c1.conflicts, startTime, startOffset, c1.date.day, c1.duration)
        val m0 = c1.copy(
            startTime = startTime,
            startDayOffset = startOffset,
            endTime = end.second,
            endDayOffset = end.first,
            startTimeText = dateTimeProvider.formatTime(startTime, startOffset),
            endTimeText = dateTimeProvider.formatTime(end.second, end.first),
            conflicts = conflicts,
        )
        _uiState.update { EditorUiState.EditTask(getEditActionType(), { onEditTaskButtonClick() }, m0) }
    }

    // Alert ids are built from the task id and the alert label, so two alerts with the same label
    // on one task produce the same id.
    private suspend fun saveAlerts(task: Task) {
        for (alert in task.alerts) {
            dataSource.saveAlert(alert.toTaskAlert("${task.id}/${alert.label()}", task.id))
        }
    }

    // Saves a non-recurring task with its subtasks and alerts, and deletes any occurrences still
    // stored under its id.
    private suspend fun saveStandaloneTask(editorTask: EditorTaskViewEntity) {
        val task = taskUseCase.toTask(editorTask)
        saveTask(task)
        for (subtask in taskUseCase.toSubtasks(editorTask)) {
            dataSource.saveSubtask(subtask)
        }
        dataSource.deleteOccurrences(task.id)
        alarmScheduler.scheduleTaskAlerts(task.id)
        saveAlerts(task)
    }

    // Every task write goes through normalized() first.
    private suspend fun saveTask(task: Task) {
        dataSource.saveTask(task.normalized())
    }

    // Every occurrence write goes through normalized() first, as with tasks.
    private suspend fun saveOccurrence(occurrence: TaskOccurrence) {
        dataSource.saveOccurrence(occurrence.normalized())
    }

    companion object {
        /**
         * Upper bound for the engage counter kept in SharedPreferences.
         */
        private const val ENGAGE_COUNTER_MAX = 10_000
    }
}
