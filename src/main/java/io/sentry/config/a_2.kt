package io.sentry.config

/** R8's static form of [R] (postgrest-kt's cleaning of a raw column list). */
object a_2 {
    fun R(columns: String): String = columns.R()

    /**
     * [task] as it stands on [day] (R8's static outline; written from its callers): a recurring
     * task takes the completion of its step on that day, a one-off task is returned as it is.
     */
    @JvmStatic
    fun C(task: planner.task.Task, day: String): planner.task.Task =
        if (task.isRecurring()) task.copy(completedAt = task.occurrences.firstOrNull { it.day == day && !it.isDeleted }?.completedAt)
        else task
}
