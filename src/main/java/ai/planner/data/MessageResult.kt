/*
 * A PlannerResponse carrying one AiMessageContent; MessageResultSerializer handles its encoding.
 */
package ai.planner.data

import kotlinx.serialization.Serializable

@Serializable(with = MessageResultSerializer::class)
data class MessageResult(
    val value: AiMessageContent
) : PlannerResponse() {
    override fun toString(): String = "Message(value=$value)"
}
