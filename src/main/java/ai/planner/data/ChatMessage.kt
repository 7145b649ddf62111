package ai.planner.data

/**
 * An entry of the planner chat: a message or a proposed task.
 */
sealed class ChatMessage
