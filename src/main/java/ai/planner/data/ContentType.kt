package ai.planner.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kind of a message from the planner: plain text, an error or the model's reasoning.
 */
@Serializable
@SerialName("io.unorderly.structured.ai_planner.data.AiMessageContent.MessageType")
enum class ContentType {
    @SerialName("info") Info,
    @SerialName("error") Error,
    @SerialName("reasoning") Reasoning,
}
