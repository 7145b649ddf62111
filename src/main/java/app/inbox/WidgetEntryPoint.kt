package app.inbox

import app.notifications.flow.EventBus
import kotlinx.coroutines.flow.Flow
import planner.task.Task

/**
 * What the inbox widget (AppStartupInitializer) reads through the application's entry point, in no
 * file of the tree; written from that caller and the DI graph: `eventBus()` is the graph's widget
 * repository (AppComponent2.createSyncRepository(), as the J8.a_2 interface says), whose `delegate`
 * is the task repository, and `events()` its stored one-off tasks, again on every change.
 */
fun J8.a_2.eventBus(): J8.WidgetRepository = (this as app.di.AppComponent2).createSyncRepository()

/** The repository's one-off tasks, again on every change (the inbox widget's source). */
fun EventBus.events(): Flow<List<Task>> = observeTasks()
