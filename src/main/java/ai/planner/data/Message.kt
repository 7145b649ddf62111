/*
 * ApiResponse variant carrying AiMessageContent, serialized by the plugin-generated serializer.
 */
package ai.planner.data

import kotlinx.serialization.Serializable

@Serializable
data class Message(val content: AiMessageContent): ApiResponse() {
    companion object
}
