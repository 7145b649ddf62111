/*
 * Wraps a ChatGptResultTask; its own serializer writes it under a "task" key.
 */
package ai.planner.data

import kotlinx.serialization.Serializable

@Serializable(with = TaskResponseSerializer::class)
data class TaskResponse(val task: ChatGptResultTask): ApiResponse() {
    override fun toString() = "Task(task=$task)"

    companion object
}
