package app.ui3

import ai.planner.data.AiTaskState
import ai.planner.data.ChangeKind
import ai.planner.data.ChatMessage
import ai.planner.data.FeedbackApiClient
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ai.suggestions.AiFeedback
import app.database.migrations.StateHolder
import app.datetime.TimeFormatter
import app.ids.IdGenerator
import app.media.MediaLoader
import app.connectivity.NetworkMonitor
import app.network.NetworkCallbackRegistration
import app.notifications.alerts.AlertScheduler
import app.notifications.flow.EventBus
import app.paywall3.SubscriptionManager
import app.prefs.UserPreferencesStore
import app.ui.content.ScheduleRepository
import chatgpt.ChatGptTaskMapper
import kotlinx.coroutines.Job
import app.notifications.NotificationsStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import planner.task.DeleteAnswer
import planner.task.Task
import planner.task.copy
import premium.sync.EntitlementSyncer
import timeline.TimelineNavigationEventHolder

/**
 * The AI planner's view model (the DI graph's "C8.J0", SwitchingProvider case 3). The app's own
 * class is not in the tree; written from its callers: the planner files of app/ui3 that read its
 * state and call it (AiPromptLoader, SubmitPromptCoroutine, AiTaskStateCollector, ErrorHandlerLambda,
 * AiTaskAcceptor, CallbackInvoker kind 0, SwitchDispatcher kinds 0 and 1), the planner client
 * [FeedbackApiClient] and the graph's constructor call, whose argument order it keeps.
 *
 * A prompt ([onInputEvent] with [SubmitPrompt]) starts a conversation ([Data]) that the client's
 * stream fills: the planner's messages and its proposed tasks, each one PENDING until the user
 * accepts it (saved through the task repository, its alerts scheduled) or discards it. A failed
 * request ends in [AiPlannerError].
 */
class AiPlannerViewModel(
    val feedbackApiClient: FeedbackApiClient,
    val preferences: UserPreferencesStore,
    /** The graph's third argument, `io.sentry.internal.debugmeta.c_2(clock, hints)` (the R8 merge is not in the build); no planner member reads it. */
    val debugMeta: Any?,
    val repository: EventBus,
    val scheduleRepository: ScheduleRepository,
    val alertScheduler: AlertScheduler,
    val dateTimeProvider: TimeFormatter,
    /** The task the planner hands to the editor (the editor's PendingAiTaskRepository). */
    val pendingAiTaskRepository: StateHolder,
    val idGenerator: IdGenerator,
    val aiTaskMapper: ChatGptTaskMapper,
    val timelineNavigationEventHolder: TimelineNavigationEventHolder,
    val analytics: EntitlementSyncer,
    /** The graph's MediaLoader(context, 1): it encodes the prompt's picture. */
    val mediaLoader: MediaLoader,
    val subscriptionManager: SubscriptionManager,
    /** The graph's NotificationsStore(context) (not in the tree): the tree's `onEvent` reads the app's package from it (`contextProvider`). */
    val notificationsStore: NotificationsStore,
) : ViewModel() {
    val coroutineScope get() = viewModelScope

    /** The conversation. */
    @JvmField
    val mutableUiState = MutableStateFlow<ChatSource>(SuggestedState)
    val uiState: StateFlow<ChatSource> = mutableUiState.asStateFlow()

    /** The prompt's input. */
    @JvmField
    val mutableDeepLinkState = MutableStateFlow(InputViewUiState())
    val inputState: StateFlow<InputViewUiState> = mutableDeepLinkState.asStateFlow()

    init {
        // The input's network state (`hasNetworkConnection`, which the tree's OfflineStateCollector
        // reads): the tree's status flow of the default network, connected or not by FlowWrapper kind 0.
        viewModelScope.launch {
            FlowWrapper(callbackFlow(NetworkCallbackRegistration(NetworkMonitor(notificationsStore.context))), 0)
                .collect { connected -> mutableDeepLinkState.update { it.copy(hasNetworkConnection = connected as Boolean) } }
        }
    }

    /** A request to the screen (the camera); back to [IdleAiStatus] once carried out. */
    val _aiStatus = MutableStateFlow<AiStatus>(IdleAiStatus)
    val aiStatus: StateFlow<AiStatus> = _aiStatus.asStateFlow()

    /** The planner's question before it reads the schedule (ConfirmationDialog), shown by the screen. */
    val permissionDialogState: MutableState<Any?> = mutableStateOf(null)

    /** The running request; a new prompt cancels it. */
    var pendingJob: Job? = null

    /** Whether a prompt's request runs (`m`), as the tree's completion handler (ErrorHandlerLambda kind 1) reads it. */
    @JvmField
    val isProcessing = ProcessingState()

    /** Whether the AI terms are accepted: the tree's `onEvent` sends a prompt only then. */
    val usageTracker = AiTermsTracker(preferences, viewModelScope)

    /** The tree's `onEvent` (SwitchDispatcher kind 0): the prompt's text, focus, send, examples, picture and reset. */
    private val onEvent = PlannerEventDispatcher(1, this, AiPlannerViewModel::class.java, "onEvent", "onEvent(Lapp/ui3/InputEvent;)V", 0, 0)

    /** Runs the input's event. */
    fun onInputEvent(event: InputEvent) {
        when (event) {
            is TaskAnswer -> mutableDeepLinkState.update { it.copy(selectedImageUri = event.imageUri) }
            // The camera's request is carried out: its picture becomes the prompt's image.
            is ShowImageFromCamera -> {
                mutableDeepLinkState.update { it.copy(selectedImageUri = event.uri) }
                // The status back to idle: the tree's CallbackInvoker kind 0.
                CallbackInvoker(this, 0)()
            }
            // The camera request (LaunchCameraWithUri) needs a file the camera writes to, made with
            // the tree's context provider, which this view model is not given: nothing is asked.
            CaptureImage -> Unit
            else -> onEvent(event)
        }
    }

    /** The tree's `onAction` (SwitchDispatcher kind 1): launches the user's action on the proposals (ApplySettings). */
    private val onActionRef = PlannerEventDispatcher(1, this, AiPlannerViewModel::class.java, "onAction", "onAction(Lapp/ui3/Action;)V", 0, 1)

    /** Runs the user's action on the proposals. */
    fun onAction(action: Action) {
        onActionRef(action)
    }

    /**
     * The prompt's request starts (the tree's prompt job, [AiPromptLoader], reads the preferences,
     * then sends): the conversation starts anew, loading, with the prompt and one disclaimer, and the
     * input is emptied and loads.
     */
    suspend fun onPromptStarted(prompt: String, isEnergyLevelEnabled: Boolean) {
        submitPrompt(prompt, isEnergyLevelEnabled)
        mutableDeepLinkState.update {
            it.copy(prompt = "", isLoading = true, isStart = false, isResult = true, selectedImageUri = null)
        }
        isProcessing.m.value = true
    }

    /** A failed request is the tree's ErrorHandlerLambda kind 0: AiPlannerError, a cancelled one nothing. */
    suspend fun onPromptFailed(error: Throwable) =
        (ErrorHandlerLambda(this, null, 0) as suspend (FlowCollector<Any?>?, Throwable) -> Unit)(null, error)

    /**
     * The stream ended: the tree's completion handler, ErrorHandlerLambda kind 1 (done, the conversation
     * stops loading and the input collapses; failed, the error state; no request running, the reset),
     * then the request no longer runs and the input stops loading.
     */
    suspend fun onPromptCompleted(error: Throwable?) {
        (ErrorHandlerLambda(this, null, 1) as suspend (FlowCollector<Any?>?, Throwable?) -> Unit)(null, error)
        isProcessing.m.value = false
        mutableDeepLinkState.update { it.copy(isLoading = false) }
    }

    /**
     * Accepts the proposal: saves it (or flags the task deleted) and schedules its alerts. The
     * tree's name: its frame, app/ui3/StatusContinuation.java, resumes `dispatchPendingChange(aiTask, answer)`.
     */
    suspend fun dispatchPendingChange(aiTask: ai.planner.data.AiTask, saveAnswer: DeleteAnswer?) {
        val task = aiTask.updatedTask
        when (aiTask.changeKind()) {
            ChangeKind.DELETED -> deleteTask(task, saveAnswer ?: DeleteAnswer.All, task.day)
            ChangeKind.NEW, ChangeKind.UPDATED -> {
                repository.saveTask(task.touch())
                alertScheduler.scheduleTaskAlerts(task.id)
            }
            ChangeKind.UNCHANGED -> Unit
        }
        updateTaskState(aiTask.id, AiTaskState.ACCEPTED)
    }

    /** Moves the proposal of the task [id] to [state]. */
    fun updateTaskState(id: String, state: AiTaskState) {
        mutableUiState.update { current ->
            if (current !is Data) return@update current
            current.copy(
                // A proposal that is answered is no longer the selected one.
                selectedTaskId = current.selectedTaskId.takeUnless { it == id && state != AiTaskState.PENDING },
                aiResponses = current.aiResponses.map { item ->
                    if (item is AiTask && item.task.aiTask.id == id) {
                        item.task.aiTask.saveAnswer.value = state
                        item.copy(task = item.task.copy(aiTask = item.task.aiTask.withState(state)))
                    } else {
                        item
                    }
                },
            )
        }
    }

    /**
     * Deletes the stored task: the whole task ([DeleteAnswer.All], or a one-off task), a recurring
     * task from [day] on ([DeleteAnswer.AllFuture]: it ends the day before) or its one [day]
     * ([DeleteAnswer.OnlyThis]: that day's step is detached).
     */
    suspend fun deleteTask(task: Task, answer: DeleteAnswer, day: String) {
        val stored = repository.getTask(task.id) ?: return
        when {
            !stored.isRecurring() || answer == DeleteAnswer.All -> {
                repository.saveTask(stored.copy(isSyncDeleted = true).touch())
                repository.cleanUpTask(stored.id)
            }
            answer == DeleteAnswer.AllFuture -> {
                val endDay = LocalDate.parse(day).minusDays(1).toString()
                repository.saveTask(stored.copy(endDay = endDay).touch())
            }
            else -> repository.saveOccurrence(
                scheduleRepository.stepForTask(stored, day).copy(isReplaced = true, replacementTaskId = null)
            )
        }
    }

    // The view model's storing steps whose frames stand in the tree (app/ui3 PagedItemsContinuation,
    // OwnerContinuation, RetryContinuation2, ErrorContinuation, ReloadContinuation, RetryContinuation: the second copies of
    // the frames kotlinc makes from these). No file of the tree shows their callers; each does the job its
    // name and its frame's kept locals show, through the repository the accept path uses.

    /** Each task saved as a new version and its alerts scheduled (its frame keeps the iterator and the task). */
    suspend fun syncSubtasks(tasks: List<Task>) {
        for (task in tasks) {
            repository.saveTask(task.touch())
            alertScheduler.scheduleTaskAlerts(task.id)
        }
    }

    /** Each task saved as a new version (its frame keeps only the iterator). */
    suspend fun persistStepTasks(tasks: List<Task>) {
        for (task in tasks) {
            repository.saveTask(task.touch())
        }
    }

    /** The task's steps (its days) saved, each as the task's (its frame keeps the task and the iterator). */
    suspend fun syncTaskSteps(task: Task) {
        for (step in task.occurrences) {
            repository.upsertStep(step.copy(taskId = task.id))
        }
    }

    /** The record a subtask belongs to (a task or one of its days) saved, then the subtask. */
    suspend fun upsertTaskStep(record: app.flow2.NamedSource, subtask: planner.task.SubtaskRecord) {
        when (record) {
            is Task -> repository.saveTask(record.touch())
            is planner.task.TaskStep -> repository.upsertStep(record)
        }
        repository.upsertSubtask(subtask)
    }

    /** The proposed task saved over the stored one (its id and creation kept), then its alerts scheduled. */
    suspend fun mergeAndSyncTask(stored: Task, proposed: Task) {
        val merged = proposed.copy(id = stored.id, createdAt = stored.createdAt).touch()
        repository.saveTask(merged)
        alertScheduler.scheduleTaskAlerts(merged.id)
    }

    /**
     * A one-day replacement of a recurring task: the replacing task saved, and the recurring task's step on
     * that day marked replaced by it (as [deleteTask] detaches one day).
     */
    suspend fun syncDependentTask(recurring: Task, replacement: Task) {
        repository.saveTask(replacement.touch())
        repository.saveOccurrence(
            scheduleRepository.stepForTask(recurring, replacement.day).copy(isReplaced = true, replacementTaskId = replacement.id)
        )
    }

    /**
     * Each task reloaded from the store and saved over the stored one as a new version (its id and creation
     * kept); a task no longer stored is passed over (its frame, PagedRefreshContinuation, keeps the task, the
     * stored one and the iterator).
     */
    suspend fun refreshPages(tasks: List<Task>) {
        for (task in tasks) {
            val stored = repository.getTask(task.id) ?: continue
            repository.saveTask(task.copy(id = stored.id, createdAt = stored.createdAt).touch())
        }
    }

    /**
     * The task's days from today on saved, each as the task's (its frame, SortContinuation, keeps the day as
     * its pivot, the iterator, the day's step and the task).
     */
    suspend fun syncTaskDaySteps(task: Task) {
        val today: Comparable<String> = LocalDate.now().toString()
        for (step in task.occurrences) {
            if (today <= step.day) repository.upsertStep(step.copy(taskId = task.id))
        }
    }

    /** Sends the user's feedback on the conversation, with the request when the user allowed it. */
    fun submitFeedback(feedback: AiFeedback) {
        viewModelScope.launch {
            // The tree's chips put the picked reasons (InteractionTracker entries) into the list as they are.
            val reasons = (feedback.negativeFeedback as List<Any?>).map { it.toString() }
            val text = (reasons + feedback.writtenFeedback).filter { it.isNotBlank() }.joinToString("\n")
            feedbackApiClient.submitFeedback(
                if (feedback.isPositive) 1 else 0,
                text.ifEmpty { null },
                feedback.didAllowSharingRequest,
                null,
                (mutableUiState.value as? AiPlannerError)?.error?.toString(),
                "planner",
                "3.3.4",
            )
        }
    }

    /** Back to the start screen with an empty input; a running request is cancelled. */
    fun resetState() {
        pendingJob?.cancel()
        pendingJob = null
        isProcessing.m.value = false
        permissionDialogState.value = null
        mutableUiState.update { SuggestedState }
        // The network's state stays as the status flow last told it.
        mutableDeepLinkState.update { InputViewUiState(hasNetworkConnection = it.hasNetworkConnection) }
    }
}
