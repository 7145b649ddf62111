package ai.planner.data

private val childSerializers = arrayOf(null, ContentType.serializer())

/**
 * The child serializers the serialization plugin keeps for AiMessageContent, by element index;
 * AiMessageContentSerializer reads slot 1 (the message type).
 */
val AiMessageContent.Companion.serializers
    get() = childSerializers
