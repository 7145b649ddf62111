/*
 * Pairs message text with its ContentType; AiMessageContentSerializer handles encoding.
 */
package ai.planner.data

import kotlinx.serialization.Serializable

@Serializable(with = AiMessageContentSerializer::class)
data class AiMessageContent(
    val content: String,
    val type: ContentType
)
