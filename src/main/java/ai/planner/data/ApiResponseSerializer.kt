/*
 * Turns a JSON value into one of the ApiResponse variants by trial decoding, and writes each
 * variant back as its bare inner value. Output carries no type tag, so reading depends on the try
 * order: message content first, then an {"error": ...} container, then a function call, then a
 * task. The first shape that decodes wins, and later shapes are never tried.
 */
package ai.planner.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder

object ApiResponseSerializer : KSerializer<ApiResponse> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "ApiResponse"
    ) { }

    override fun deserialize(decoder: Decoder): ApiResponse {
        // Only a JsonDecoder gives access to the raw tree; any other format throws
        // IllegalStateException here.
        val json = (decoder as? JsonDecoder)
            ?: error("ApiResponse can only be deserialized from JSON")
        // The value is read once into a JsonElement so each attempt can decode the same tree
        // again.
        val element = json.decodeJsonElement()
        // Try each response shape in turn until one decodes
        return try {
            Message(json.json.decodeFromJsonElement(AiMessageContent.serializer(), element))
        } catch (ignore: Exception) {
            try {
                ErrorResponse(json.json.decodeFromJsonElement(ApiErrorContainer.serializer(), element).error)
            } catch (ignore: Exception) {
                try {
                    FunctionResponse(json.json.decodeFromJsonElement(FunctionCall.serializer(), element))
                } catch (ignore: Exception) {
                    try {
                        TaskResponse(json.json.decodeFromJsonElement(ChatGptResultTask.serializer(), element))
                    } catch (ignore: Exception) {
                        // This replaces the exception from the last attempt, so the causes of all
                        // four failures are dropped.
                        throw SerializationException("Invalid API response")
                    }
                }
            }
        }
    }

    override fun serialize(encoder: Encoder, value: ApiResponse) = when(value) {
        is Message -> encoder.encodeSerializableValue(AiMessageContent.serializer(), value.content)
        is ErrorResponse -> encoder.encodeSerializableValue(ApiErrorContainer.serializer(), ApiErrorContainer(value.error))
        is FunctionResponse -> encoder.encodeSerializableValue(FunctionCall.serializer(), value.function)
        is TaskResponse -> encoder.encodeSerializableValue(ChatGptResultTask.serializer(), value.task)
        is UnknownApiResponse -> Unit
    }
}
