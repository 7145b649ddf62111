/*
 * Hand-written kotlinx serializer for ApiError as a structure with a required "type" and four
 * optional nullable fields at indexes 1–4. serialize always writes type and writes each other
 * field only when it is non-null or the format asks for defaults. deserialize collects elements in
 * any order until DECODE_DONE and then builds the error. The indexes used in both methods must
 * stay aligned with the element order in descriptor.
 */
package ai.planner.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object ApiErrorSerializer : KSerializer<ApiError> {
    /**
     * The serial name is this fixed string rather than the class's current package, so error
     * messages and polymorphic lookups see this name.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("io.unorderly.structured.ai_planner.data.ApiError") {
            element<String>("type")
            element<String?>("info", isOptional = true)
            element<Int?>("code", isOptional = true)
            element<String?>("param", isOptional = true)
            element<String?>("modelResponse", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: ApiError) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.type)
            // With default encoding off, a null info is omitted entirely instead of being written
            // as null, so readers must treat an absent key as null.
            if (shouldEncodeElementDefault(descriptor, 1) || value.info != null)
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.info)
            if (shouldEncodeElementDefault(descriptor, 2) || value.code != null)
                encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.code)
            if (shouldEncodeElementDefault(descriptor, 3) || value.param != null)
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.param)
            if (shouldEncodeElementDefault(descriptor, 4) || value.modelResponse != null)
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.modelResponse)
        }
    }

    override fun deserialize(decoder: Decoder): ApiError {
        // Every field starts null, so an absent optional key decodes as null; type has no fallback
        // and is checked after the loop.
        var type: String? = null
        var info: String? = null
        var code: Int? = null
        var param: String? = null
        var modelResponse: String? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Only indexes 0–4 are known; any other index that reaches this point raises
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> type = decodeStringElement(descriptor, index)
                    1 -> info = decodeNullableSerializableElement(descriptor, index, String.serializer(), info)
                    2 -> code = decodeNullableSerializableElement(descriptor, index, Int.serializer(), code)
                    3 -> param = decodeNullableSerializableElement(descriptor, index, String.serializer(), param)
                    4 -> modelResponse = decodeNullableSerializableElement(descriptor, index, String.serializer(), modelResponse)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // A structure without type fails with MissingFieldException naming the serial name. For
        // example, {"info":"x"} fails here, while {"type":"t"} yields an ApiError whose other four
        // fields are null.
        return ApiError(
            type ?: throw MissingFieldException("type", descriptor.serialName),
            info, code, param, modelResponse
        )
    }
}
