package ai.planner.data

/**
 * Wrapper class for an [AiMessage]
 */
data class MessageEvent(val message: AiMessage) : ChatMessage() {
    /**
     * Prints the wrapped message under the label "Message", hiding the wrapper name.
     */
    override fun toString(): String = "Message(message=$message)"
}
