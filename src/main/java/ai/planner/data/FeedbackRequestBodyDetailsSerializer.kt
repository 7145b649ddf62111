/*
 * Encodes and decodes FeedbackRequestBodyDetails as two required elements, function at index 0 and
 * body at index 1, and is the serializer FeedbackPayloadSerializer uses for its request element.
 * The body goes to RequestBodyContentSerializer in childSerializers, serialize and deserialize
 * alike, so changing it in one place requires the others to follow. Decoding records each seen
 * index in a bit mask and rejects input that lacks either element.
 */
package ai.planner.data

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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

@OptIn(InternalSerializationApi::class)
object FeedbackRequestBodyDetailsSerializer : GeneratedSerializer<FeedbackRequestBodyDetails> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.unorderly.structured.ai_planner.data.FeedbackRequestBodyDetails", this, 2).apply {
        addElement("function", isOptional = false)
        addElement("body", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), RequestBodyContentSerializer)

    override fun serialize(encoder: Encoder, value: FeedbackRequestBodyDetails) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.function)
        encodeSerializableElement(descriptor, 1, RequestBodyContentSerializer, value.body)
    }

    override fun deserialize(decoder: Decoder): FeedbackRequestBodyDetails {
        lateinit var function: String
        // Null only until the body element is decoded; the mask check guarantees it is set before
        // the non-null assertion on return.
        var body: RequestBodyContent? = null
        var inputMask = 0
        decoder.decodeStructure(descriptor) {
            loop@while (true) {
                // Indices come from the descriptor but arrive in input order, not declaration
                // order.
                when (val index = decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop
                    0 -> {
                        // With only function present the mask is 1, and 1 and 3 = 1, not 3, so the
                        // check below throws before body!! is reached.
                        inputMask = inputMask or (1 shl index)
                        function = decodeStringElement(descriptor, index)
                    }
                    1 -> {
                        inputMask = inputMask or (1 shl index)
                        body = decodeSerializableElement(descriptor,index, RequestBodyContentSerializer, body)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // both elements are required
        if ((inputMask and 3) != 3) {
            throwMissingFieldException(inputMask, 3, descriptor)
        }
        return FeedbackRequestBodyDetails(function, body!!)
    }
}
