package app.timeline

import androidx.lifecycle.viewModelScope
import app.auth.AuthManager
import app.datetime.TimeFormatter
import app.net.DispatchAction
import app.sync.SyncRequest
import format.toDateKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import planner.task.Task

/**
 * The timeline's view model as the tree's timeline coroutines take it (TaskCompletionCoroutine's
 * `updateTaskCompletion`, SummaryTaskCoroutine's `surveyAction`, ObserveTasksCoroutine's flows):
 * a dispatched-actions shape that no file holds. Written from those callers over the build's [TimelineViewModel], which holds the
 * timeline's state and its stores; [authManager] is the graph's, for the account's id.
 */
class HomeViewModel(val timeline: TimelineViewModel, authManager: AuthManager? = null) {
    val dateTimeProvider: TimeFormatter get() = timeline.dateTimeProvider

    /** The last completion state a subtask took (COMPLETED or UNCOMPLETED); read by nothing built. */
    val loadingState = MutableStateFlow<SyncRequest?>(null)

    /** The plan the user pays for: premium while a pro provider is stored. */
    val subscriptionRepository = SubscriptionRepository(timeline)

    /** The signed-in account. */
    val accountRepository = AccountRepository(authManager)

    /** Runs an action on the timeline's scope through the tree's [dispatchCoroutine]. */
    fun dispatch(action: DispatchAction) {
        timeline.viewModelScope.launch { dispatchCoroutine(action) }
    }

    /** What the dispatch's reset, toggle and message actions leave; read by nothing built. */
    val settingsStateFlow = MutableStateFlow<DispatchResult?>(null)

    /** The tasks as the timeline reads them. */
    val taskRepository = TaskRepository(timeline)

    /** The day's rows (and the points its tasks take) with the stored tasks, again whenever they change. */
    fun timelineFlowFor(date: DateTime): Flow<Triple<String, Pair<List<TimelineItem>, Int>, List<Task>>> {
        val day = toDateKey(date)
        return taskRepository.observeAllTasks().map { Triple(day, timeline.dayRows(day, it), it) }
    }

    /** Shows the task's sheet with the given copy. */
    fun showTaskDetails(task: TimelineTaskViewEntity) = timeline.showTaskSheet(task)

    class SubscriptionRepository(private val timeline: TimelineViewModel) {
        suspend fun isPro(): Boolean = timeline.preferences.observeProProvider().first().isNotEmpty()
    }

    class TaskRepository(private val timeline: TimelineViewModel) {
        /** Every stored task: the one-off tasks and the recurring series. */
        fun observeAllTasks(): Flow<List<Task>> =
            combine(timeline.repository.observeTasks(), timeline.repository.observeRecurringTasks()) { single, series -> single + series }

        /** The timed tasks of [dates], day by day, as the timeline shows them. */
        fun observeTasks(dates: List<String>): Flow<List<TimelineTaskViewEntity>> = observeAllTasks().map { tasks ->
            dates.flatMap { day -> timeline.dayRows(day, tasks).first.filterIsInstance<TimedTask>().map { it.viewEntity } }
        }
    }

    class AccountRepository(private val authManager: AuthManager?) {
        /** The account's id, or nothing while no one is signed in. */
        fun userIdFlow(): Flow<String?> = flow { authManager?.currentUser()?.id?.let { emit(it) } }
    }
}

/** A subtask's box checked or cleared, as the timeline's dispatch takes it. */
data class CompleteAction(val subtask: SubtaskViewEntity, val isChecked: Boolean) : DispatchAction

/** The survey card is taken away. */
object HideSurveyAction : TimelineAction()

/** The list with [old] swapped for [new] in its place. */
fun <T> List<T>.replace(old: T, new: T): List<T> = map { if (it == old) new else it }
