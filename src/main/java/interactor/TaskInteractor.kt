package interactor

import app.data.tasks.TaskRepository
import app.datetime.TimeFormatter
import io.sentry.hints.i_2
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The timeline's task helpers as its day builders (app.timeline's `TaskWindowBuilder`,
 * `TasksEnergyMapper`) read them; written from those callers. `taskParser` makes a task's view
 * entity on a day (the timeline's task mapper), `taskTimes` gives a task's start on a day (`i_2`
 * kind 14), `timeProvider.timeService` the clock; the builders run on `dispatcher`.
 */
class TaskInteractor(
    @JvmField val taskParser: TaskRepository,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    val taskTimes: i_2 get() = taskParser.timeCalculator

    val timeService: TimeFormatter get() = taskParser.timeFormatter

    /** The clock's holder: the interactor itself. */
    val timeProvider: TaskInteractor get() = this
}
