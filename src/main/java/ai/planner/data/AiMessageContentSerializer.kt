/*
 * Serializes AiMessageContent as a structure of two required elements: content at index 0 as a
 * string, and type at index 1 through entry 1 of AiMessageContent.serializers. The descriptor
 * fixes those indices, and childSerializers, serialize and deserialize must all use the same order
 * and serializers. Decoding marks each element it sees in a bit mask and fails unless both bits
 * are set, so absent fields never reach the constructor.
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
object AiMessageContentSerializer : GeneratedSerializer<AiMessageContent> {
    /**
     * Reordering these elements shifts the indices that serialize and deserialize rely on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.unorderly.structured.ai_planner.data.AiMessageContent", this, 2).apply {
        addElement("content", isOptional = false)
        addElement("type", isOptional = false)
    }

    /**
     * The !! throws if that companion entry is null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), AiMessageContent.serializers[1]!!)

    override fun serialize(encoder: Encoder, value: AiMessageContent) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.content)
        encodeSerializableElement(descriptor, 1, AiMessageContent.serializers[1]!!, value.type)
    }

    override fun deserialize(decoder: Decoder): AiMessageContent {
        lateinit var content: String
        // Nullable only as a placeholder; the mask check guarantees it is assigned before type!!
        // runs.
        var type: ContentType? = null
        var inputMask = 0
        decoder.decodeStructure(descriptor) {
            loop@while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop
                    0 -> {
                        // For example, input with only content leaves mask 1, and 1 and 3 = 1, so
                        // the check below throws.
                        inputMask = inputMask or (1 shl index)
                        content = decodeStringElement(descriptor, index)
                    }
                    1 -> {
                        inputMask = inputMask or (1 shl index)
                        type = decodeSerializableElement(descriptor,index, AiMessageContent.serializers[1]!!, type)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // both elements are required
        if ((inputMask and 3) != 3) {
            throwMissingFieldException(inputMask, 3, descriptor)
        }
        return AiMessageContent(content, type!!)
    }
}
