/*
 * Encodes and decodes FeedbackPayload as a six-element structure in which only app is required.
 * Element indices 0 to 5 follow both the descriptor order and the constructor order, and the
 * property responseDetailsList is read and written under the serial name response. The request
 * element delegates to FeedbackRequestBodyDetailsSerializer and the response list to entry 4 of
 * FeedbackPayload.serializers, so both must agree with this descriptor. Decoding collects present
 * elements in a bit mask, checks only the app bit, and leaves absent optional elements null,
 * matching the constructor defaults.
 */
package ai.planner.data

import ai.planner.data.PlannerResponse as ResponseDetails
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FeedbackPayloadSerializer : GeneratedSerializer<FeedbackPayload> {
    /**
     * isOptional marks which elements may be absent on input; only app, at index 2, is false,
     * which is why the required mask below is 4.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.unorderly.structured.ai_planner.data.FeedbackPayload", this, 6).apply {
        addElement("stars", isOptional = true)
        addElement("feedback", isOptional = true)
        addElement("app", isOptional = false)
        addElement("request", isOptional = true)
        addElement("response", isOptional = true)
        addElement("error", isOptional = true)
    }

    /**
     * Lists, in element order, the same serializers that serialize and deserialize use; the
     * nullable wrappers let explicit nulls decode for the optional elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
        FeedbackRequestBodyDetailsSerializer.nullable,
        FeedbackPayload.serializers[4]!!.nullable,
        String.serializer().nullable,
    )

    override fun serialize(encoder: Encoder, value: FeedbackPayload) = encoder.encodeStructure(descriptor) {
        // Optional elements are skipped when null unless the format asks to encode defaults; for
        // example, stars = null with defaults off leaves no stars key, and decoding that input
        // restores null.
        if (shouldEncodeElementDefault(descriptor, 0) || value.stars != null) {
            encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.stars)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.feedback != null) {
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.feedback)
        }
        // app has no default and is written unconditionally.
        encodeStringElement(descriptor, 2, value.app)
        if (shouldEncodeElementDefault(descriptor, 3) || value.request != null) {
            encodeNullableSerializableElement(descriptor, 3, FeedbackRequestBodyDetailsSerializer, value.request)
        }
        if (shouldEncodeElementDefault(descriptor, 4) || value.responseDetailsList != null) {
            encodeNullableSerializableElement(descriptor, 4, FeedbackPayload.serializers[4]!!, value.responseDetailsList)
        }
        if (shouldEncodeElementDefault(descriptor, 5) || value.error != null) {
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.error)
        }
    }

    override fun deserialize(decoder: Decoder): FeedbackPayload {
        var stars: Int? = null
        var feedback: String? = null
        lateinit var app: String
        var request: FeedbackRequestBodyDetails? = null
        var responseDetailsList: List<ResponseDetails>? = null
        var error: String? = null
        var inputMask = 0
        decoder.decodeStructure(descriptor) {
            loop@while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop
                    0 -> {
                        // Elements may arrive in any order, so each branch sets bit 1 shl index; a
                        // repeated key overwrites the earlier value, which is passed in as the
                        // previous one.
                        inputMask = inputMask or (1 shl index)
                        stars = decodeNullableSerializableElement(descriptor,index, Int.serializer(), stars)
                    }
                    1 -> {
                        inputMask = inputMask or (1 shl index)
                        feedback = decodeNullableSerializableElement(descriptor,index, String.serializer(), feedback)
                    }
                    2 -> {
                        inputMask = inputMask or (1 shl index)
                        app = decodeStringElement(descriptor, index)
                    }
                    3 -> {
                        inputMask = inputMask or (1 shl index)
                        request = decodeNullableSerializableElement(descriptor,index, FeedbackRequestBodyDetailsSerializer, request)
                    }
                    4 -> {
                        inputMask = inputMask or (1 shl index)
                        // Uses the same list serializer as encoding, so a response list
                        // round-trips through entry 4.
                        responseDetailsList = decodeNullableSerializableElement(descriptor,index, FeedbackPayload.serializers[4]!!, responseDetailsList)
                    }
                    5 -> {
                        inputMask = inputMask or (1 shl index)
                        error = decodeNullableSerializableElement(descriptor,index, String.serializer(), error)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // "app" is the only required element
        if ((inputMask and 4) != 4) {
            // For input with stars and app, mask = 1 or 4 = 5, and 5 and 4 = 4, so decoding
            // passes; without app the result is 0 and app is reported missing.
            throwMissingFieldException(inputMask, 4, descriptor)
        }
        // Arguments follow constructor order; app is initialized here because the mask check
        // guarantees its branch ran.
        return FeedbackPayload(stars, feedback, app, request, responseDetailsList, error)
    }
}
