/*
 * Serializes TaskResult as a structure with one required element, value, which FeedbackTask's
 * serializer encodes and decodes. deserialize loops until DECODE_DONE, rejects unknown indexes,
 * and requires value to have appeared.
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

object TaskResultSerializer : KSerializer<TaskResult> {
    /**
     * The serial name is the plain string task, not the class's qualified name.
     */
    override val descriptor = buildClassSerialDescriptor("task") {
        element("value", FeedbackTask.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: TaskResult) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, FeedbackTask.serializer(), value.value)
        }
    }

    override fun deserialize(decoder: Decoder): TaskResult {
        var content: FeedbackTask? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // The literal 0 matches index here; it must change together with the
                    // descriptor if elements are added.
                    0 -> content = decodeSerializableElement(descriptor, 0, FeedbackTask.serializer(), content)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // An object without value, such as {}, throws MissingFieldException naming value and the
        // serial name task.
        return TaskResult(content ?: throw MissingFieldException("value", descriptor.serialName))
    }
}
