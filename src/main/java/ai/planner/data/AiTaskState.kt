package ai.planner.data

/**
 * The user's answer to a proposed task.
 */
enum class AiTaskState {
    PENDING,
    ACCEPTED,
    DISCARDED,
}
