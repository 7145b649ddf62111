/*
 * Encodes TaskResponse as a one-field structure {"task": ...} using ChatGptResultTask's
 * serializer, and decodes it back, requiring that field. ApiResponseSerializer writes a
 * TaskResponse differently, as the bare task with no wrapper key, so the two encodings of the same
 * value are not interchangeable.
 */
package ai.planner.data

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object TaskResponseSerializer : GeneratedSerializer<TaskResponse> {

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ChatGptResultTask.serializer())

    override fun deserialize(decoder: Decoder): TaskResponse = decoder.decodeStructure(descriptor) {
        var task: ChatGptResultTask? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                // A repeated key decodes again, with the earlier task passed as previousValue.
                0 -> task = decodeSerializableElement(descriptor, 0, ChatGptResultTask.serializer(), task)
                DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // Without a "task" element the loop ends with task null, and MissingFieldException names
        // the field and the serial name.
        TaskResponse(task ?: throw MissingFieldException("task", descriptor.serialName))
    }

    override fun serialize(encoder: Encoder, value: TaskResponse) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, ChatGptResultTask.serializer(), value.task)
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.unorderly.structured.ai_planner.data.ApiResponse.Task",this, 1).apply {
        addElement("task", false)
    }
}
