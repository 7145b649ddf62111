package ai.planner.data

/**
 * Wrapper class for an [AiTask]
 */
data class TaskEvent(
    /**
     * ID of the task for which this event was created
     */
    val remoteId: String,
    /**
     * The core representation of the AI generated task
     */
    val aiTask: AiTask,
) : ChatMessage() {
    /**
     * Prints under the label "Task" with the remote ID and wrapped task.
     */
    override fun toString(): String = "Task(remoteId=$remoteId, aiTask=$aiTask)"
}
