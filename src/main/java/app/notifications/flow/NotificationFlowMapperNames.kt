package app.notifications.flow

import app.datetime.TimeFormatter
import app.flow.InboxTaskViewEntity
import app.flow.TaskViewMapper
import app.timeline.LoadAllTasksCoroutine
import app.ui.content.ScheduleRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime
import planner.task.Task

// The names NotificationFlowMapper reads, written from it. Its `EventBus` is R8's merged `J8.m_2`, here the
// widget repository that OperatorFlow kind 5 hands it (app.inbox.AppStartupInitializer), whose graph
// arguments are the mapper's dependencies: the task view mapper (G6.F_2), the time tracker, the clock.

val J8.WidgetRepository.taskViewMapper: Any get() = remoteSyncRepository

val J8.WidgetRepository.scheduleRepository: Any get() = timeTracker

val J8.WidgetRepository.timeFormatter: Any get() = clock

/** OperatorFlow hands its argument on untyped: the widget repository. */
fun <T> NotificationFlowMapper(downstream: FlowCollector<T>, dependencies: Any, mode: Int): NotificationFlowMapper<T> =
    NotificationFlowMapper(downstream, dependencies as J8.WidgetRepository, mode)

/** A task as the inbox widget's row entity (the mapper's mode 0 builds the inbox entity). */
suspend fun TaskViewMapper.mapTasks(task: Task): InboxTaskViewEntity = invoke(task) as InboxTaskViewEntity

/**
 * The mapper drops an entity that carries an exclusion; the build's inbox entity has no such field and no
 * file shows what set it. The widget's source already holds the inbox's tasks only (`events()`, the inbox's
 * rule: in the inbox, neither hidden nor deleted), so no entity is excluded here.
 */
val InboxTaskViewEntity.excludedBy: Any? get() = null

/** The clock's current time in the default zone. */
fun TimeFormatter.now(): DateTime = now(null)

@Suppress("UNCHECKED_CAST")
fun LoadAllTasksCoroutine(tasksByDay: Map<*, *>, repository: ScheduleRepository): LoadAllTasksCoroutine =
    LoadAllTasksCoroutine(tasksByDay as Map<String, List<Task>>, repository)

/** Runs the loader on [context] (mode 1: the repository's dispatcher). */
suspend fun withContext(context: CoroutineContext, loader: LoadAllTasksCoroutine): List<Any> =
    kotlinx.coroutines.withContext(context) { loader() }
