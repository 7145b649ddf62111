package app.inbox

import app.notifications.flow.EventBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import planner.task.Task

/**
 * What the inbox widget (AppStartupInitializer) reads through the application's entry point, in no
 * file of the tree; written from that caller and the DI graph: `eventBus()` is the graph's widget
 * repository (AppComponent2.createSyncRepository(), as the J8.a_2 interface says), whose `delegate`
 * is the task repository, and `events()` its inbox tasks, again on every change.
 */
fun J8.a_2.eventBus(): J8.WidgetRepository = (this as app.di.AppComponent2).createSyncRepository()

/**
 * The repository's inbox tasks, again on every change (the inbox widget's source): the one-off tasks that have no
 * place in the timeline yet, neither hidden nor deleted (the inbox's rule, as app.flow.TasksViewModel lists them).
 */
fun EventBus.events(): Flow<List<Task>> = observeTasks().map { tasks -> tasks.filter { it.isInInbox && !it.isHidden && !it.isSyncDeleted } }
