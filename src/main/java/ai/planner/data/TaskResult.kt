/*
 * A PlannerResponse carrying one FeedbackTask, encoded by TaskResultSerializer.
 */
package ai.planner.data

import kotlinx.serialization.Serializable

@Serializable(with = TaskResultSerializer::class)
data class TaskResult(
    val value: FeedbackTask
) : PlannerResponse() {
    override fun toString(): String = "Task(value=$value)"
}
