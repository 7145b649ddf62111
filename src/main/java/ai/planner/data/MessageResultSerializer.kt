/*
 * Serializes MessageResult as a structure with one required element, value, whose content goes
 * through AiMessageContent's serializer. deserialize reads element indexes until DECODE_DONE and
 * fails if value never arrived. Any other index raises UnknownFieldException.
 */
package ai.planner.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object MessageResultSerializer : KSerializer<MessageResult> {
    /**
     * The serial name is the plain string message rather than the class's qualified name.
     */
    override val descriptor = buildClassSerialDescriptor("message") {
        element("value", AiMessageContent.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: MessageResult) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, AiMessageContent.serializer(), value.value)
        }
    }

    override fun deserialize(decoder: Decoder): MessageResult {
        var content: AiMessageContent? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // The literal 0 equals index in this branch and must track the descriptor if
                    // elements change.
                    0 -> content = decodeSerializableElement(descriptor, 0, AiMessageContent.serializer(), content)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // For example, {} ends the loop at once and throws MissingFieldException for value.
        return MessageResult(content ?: throw MissingFieldException("value", descriptor.serialName))
    }
}
