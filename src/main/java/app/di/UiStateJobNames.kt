package app.di

import com.obvanex.MainActivity
import kotlinx.coroutines.flow.StateFlow
import planner.task.Task

/*
 * The names CollectUiStateJob reads, joined to what MainActivity and its view model hold.
 * Its collector `PrivacyViewModel(activity, 1)` is ListEmitter kind 1 (the same R8 class that
 * LifecycleStarter builds with kind 0), which redraws the inbox widget on each emitted list; the
 * list is the view model's stored tasks (`pending.flow`, which LifecycleStarter collects for the
 * two other widgets): a reading, since no file names another list that view model holds.
 */

/** ListEmitter under the name CollectUiStateJob builds it by. */
typealias PrivacyViewModel = ListEmitter

/** MainActivity's view model ([MainActivity.viewState]'s value). */
val MainActivity.viewModel: ListResult get() = viewState.value

/** The view model's stored tasks, as CollectUiStateJob reads them. */
val ListResult.stateHolder: ListResult.PendingTasks get() = pending

val ListResult.PendingTasks.state: StateFlow<List<Task>> get() = flow
