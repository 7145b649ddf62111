/*
 * Serializes RequestBodyContent by hand, mapping its seven properties to snake_case keys such as
 * user_id and function_call. Decoding records each key it reads as one bit in a mask, then rejects
 * the body unless all seven bits are set, even for keys whose value may be null. Encoding passes
 * all seven elements in index order, the nullable ones through encodeNullableSerializableElement.
 */
package ai.planner.data

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object RequestBodyContentSerializer : GeneratedSerializer<RequestBodyContent> {
    /**
     * The order matches the element indices in descriptor; indices 2, 5 and 6 are the nullable
     * ones.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer(), String.serializer().nullable, String.serializer(),
        Boolean.serializer(), FunctionCall.serializer().nullable, String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): RequestBodyContent = decoder.decodeStructure(descriptor) {
        // Bit n of seen marks that element n was read; for example, reading user_id and query
        // gives 0x01 or 0x08 = 0x09.
        var seen = 0
        var userID: String? = null
        var currentDate: String? = null
        var image: String? = null
        var query: String? = null
        // false is only a placeholder; the mask check still demands enable_function in the input.
        var enableFunction = false
        var functionCall: FunctionCall? = null
        var functionResponse: String? = null
        while (true) {
            when (val it = decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    userID = decodeStringElement(descriptor, 0)
                    seen = seen or 0x01
                }
                1 -> {
                    currentDate = decodeStringElement(descriptor, 1)
                    seen = seen or 0x02
                }
                2 -> {
                    // A repeated key decodes again with the earlier value as previousValue and
                    // sets the same bit, so a duplicate key does not fail the mask check.
                    image = decodeNullableSerializableElement(descriptor, 2, String.serializer(), image)
                    seen = seen or 0x04
                }
                3 -> {
                    query = decodeStringElement(descriptor, 3)
                    seen = seen or 0x08
                }
                4 -> {
                    enableFunction = decodeBooleanElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    functionCall = decodeNullableSerializableElement(descriptor, 5, FunctionCall.serializer(), functionCall)
                    seen = seen or 0x20
                }
                6 -> {
                    functionResponse = decodeNullableSerializableElement(descriptor, 6, String.serializer(), functionResponse)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(it)
            }
        }
        // Every element is required, the nullable ones included
        if ((seen and 0x7f) != 0x7f) throwMissingFieldException(seen, 0x7f, descriptor)
        // Example: a body without image leaves seen at 0x7b, which fails the mask check, so the !!
        // casts here run only after all three strings have been read.
        RequestBodyContent(
            userID!!,
            currentDate!!,
            image, query!!,
            enableFunction, functionCall, functionResponse
        )
    }

    override fun serialize(encoder: Encoder, value: RequestBodyContent) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.userID)
            encodeStringElement(descriptor, 1, value.currentDate)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.image)
            encodeStringElement(descriptor, 3, value.query)
            encodeBooleanElement(descriptor, 4, value.enableFunction)
            encodeNullableSerializableElement(descriptor, 5, FunctionCall.serializer(), value.functionCall)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.functionResponse)
        }
    }

    /**
     * Every element is registered with isOptional false; these names are the JSON keys, so
     * renaming one changes the wire format.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.unorderly.structured.ai_planner.data.RequestBodyContent", this, 7).apply {
        addElement("user_id", false)
        addElement("current_date", false)
        addElement("image", false)
        addElement("query", false)
        addElement("enable_function", false)
        addElement("function_call", false)
        addElement("function_response", false)
    }
}
