/*
 * Converts FunctionCall values to and from a JSON object with name, id and arguments fields, where
 * arguments holds a nested JSON document as text. Decoding reads the object, parses that text,
 * then picks the concrete call type by name. Encoding reverses the steps. Both directions cast to
 * the JSON-specific decoder or encoder, so this serializer works only with a Json format.
 */
package ai.planner.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object FunctionCallSerializer : KSerializer<FunctionCall> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("FunctionCall") {
        element<String>("name")
        element<String>("id")
        element<String>("arguments")
    }

    override fun deserialize(decoder: Decoder): FunctionCall {
        // Any non-JSON decoder makes this cast throw ClassCastException.
        val jsonDecoder = decoder as JsonDecoder
        val jsonObject = jsonDecoder.decodeJsonElement().jsonObject
        // All three fields are required, and a missing key throws. Each value must be a JSON
        // primitive; content returns a number's text, so an id of 7 becomes "7".
        val name = jsonObject["name"]?.jsonPrimitive?.content ?: throw SerializationException("Missing function name")
        val id = jsonObject["id"]?.jsonPrimitive?.content ?: throw SerializationException("Missing id")
        val argumentsString = jsonObject["arguments"]?.jsonPrimitive?.content ?: throw SerializationException("Missing arguments")
        // The arguments arrive as a JSON document encoded in a string
        val argumentsJson = Json.decodeFromString<JsonElement>(argumentsString)
        // Only "get_current_schedule" is recognised here, and any other name fails, even when its
        // arguments parse.
        return when (name) {
            "get_current_schedule" -> {
                // The argument text is parsed with the default Json instance, but the caller's
                // Json configuration maps it onto the arguments type.
                val arguments = jsonDecoder.json.decodeFromJsonElement(GetCurrentScheduleArguments.serializer(), argumentsJson)
                GetCurrentSchedule(id, arguments)
            }
            else -> throw SerializationException("Unknown function: $name")
        }
    }

    override fun serialize(encoder: Encoder, value: FunctionCall) {
        val jsonEncoder = encoder as JsonEncoder
        val jsonObject = when (value) {
            is GetCurrentSchedule -> buildJsonObject {
                put("name", "get_current_schedule")
                put("id", value.id)
                // Arguments are written as a JSON string, mirroring deserialize; any newline in
                // the encoded text is replaced with a CRLF sequence.
                put("arguments", jsonEncoder.json.encodeToString(GetCurrentScheduleArguments.serializer(), value.arguments).replace("\n", "\r\n"))
            }
        }
        jsonEncoder.encodeJsonElement(jsonObject)
    }
}
