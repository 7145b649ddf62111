/*
 * Groups a message id and attributed string with its structured AiMessageContent.
 */
package ai.planner.data

data class AiMessage(
    val id: String,
    val content: AiMessageContent,
    val attributed: String,
)
