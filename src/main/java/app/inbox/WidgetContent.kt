package app.inbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.notifications.flow.EventBus
import kotlinx.coroutines.flow.Flow
import planner.task.Task

/*
 * The task and timeline widgets' content under the names app.planner.WidgetUpdater calls (in no
 * file): the tree's PaywallContentLambda of the widget's kind, as the inbox widget's is (kind 0,
 * app.inbox.AppStartupInitializer): each themes the widget from the stored preferences and draws its
 * body, variant 1 the task widget's list (`AppScreensKt.ListSection`), the default variant the
 * timeline widget's (`PainterHelper.paintList`).
 */

/** The task widget (WidgetUpdater kind 0): PaywallContentLambda variant 1. */
@Composable
fun TaskWidgetContent(tasks: Flow<List<Task>>, repository: EventBus) {
    PaywallContentLambda(1, tasks, repository).invoke(currentComposer, 0)
}

/** The timeline widget (WidgetUpdater kind 1): PaywallContentLambda's default variant. */
@Composable
fun DayWidgetContent(tasks: Flow<List<Task>>, repository: EventBus) {
    PaywallContentLambda(2, tasks, repository).invoke(currentComposer, 0)
}
