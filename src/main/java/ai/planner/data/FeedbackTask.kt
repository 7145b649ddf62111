package ai.planner.data

import kotlinx.serialization.Serializable

/**
 * Represents a task with feedback about the received task.
 */
@Serializable(with = FeedbackTaskSerializer::class)
data class FeedbackTask(
    val received: ChatGptResultTask,
    val state: String,
    val edited: ChatGptResultTask? = null,
    val originalTask: ChatGptResultTask? = null
) {
    /**
     * Empty companion, left so extensions can be declared on FeedbackTask.
     */
    companion object
}
