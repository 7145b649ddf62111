/*
 * Encodes and decodes FeedbackTask by hand as a four-element structure. The required elements are
 * received and state, followed by the optional nullable elements edited and originalTask. Every
 * task-shaped element is delegated to ChatGptResultTask's serializer. serialize and deserialize
 * address elements by indexes 0–3, which must stay aligned with the order in descriptor. Decoding
 * accepts elements in any order and checks the two required ones only after the loop has ended.
 */
package ai.planner.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object FeedbackTaskSerializer : KSerializer<FeedbackTask> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("io.unorderly.structured.ai_planner.data.FeedbackTask") {
            // received carries no isOptional flag, so its absence is reported as an error after
            // decoding instead of being defaulted.
            element("received", ChatGptResultTask.serializer().descriptor)
            element<String>("state")
            // edited and originalTask use the nullable form of the ChatGptResultTask descriptor,
            // matching the nullable encode and decode calls below.
            element("edited", ChatGptResultTask.serializer().nullable.descriptor, isOptional = true)
            element(
                "originalTask", ChatGptResultTask.serializer().nullable.descriptor,
                isOptional = true,
            )
        }

    override fun serialize(encoder: Encoder, value: FeedbackTask) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor, 0, ChatGptResultTask.serializer(),
                value.received,
            )
            encodeStringElement(descriptor, 1, value.state)
            // A null edited is left out of the output unless the format encodes defaults, so a
            // missing key must be read back as null.
            if (shouldEncodeElementDefault(descriptor, 2) || value.edited != null)
                encodeNullableSerializableElement(
                    descriptor, 2, ChatGptResultTask.serializer(),
                    value.edited,
                )
            // originalTask follows the same rule as edited: it is written only when it is non-null
            // or when defaults are encoded.
            if (shouldEncodeElementDefault(descriptor, 3) || value.originalTask != null)
                encodeNullableSerializableElement(
                    descriptor, 3, ChatGptResultTask.serializer(),
                    value.originalTask,
                )
        }
    }

    override fun deserialize(decoder: Decoder): FeedbackTask {
        // All four fields start null; the optional ones stay null when their key is absent, which
        // mirrors what serialize omits.
        var received: ChatGptResultTask? = null
        var state: String? = null
        var edited: ChatGptResultTask? = null
        var originalTask: ChatGptResultTask? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        received =
                            decodeSerializableElement(
                                descriptor, index,
                                ChatGptResultTask.serializer(),
                                received,
                            )
                    }
                    1 -> state = decodeStringElement(descriptor, index)

                    2 -> {
                        edited =
                            decodeNullableSerializableElement(
                                descriptor, index,
                                ChatGptResultTask.serializer(),
                                edited,
                            )
                    }
                    3 -> {
                        originalTask =
                            decodeNullableSerializableElement(
                                descriptor, index,
                                ChatGptResultTask.serializer(),
                                originalTask,
                            )
                    }
                    // Only indexes 0–3 are known; any other index that reaches this point raises
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // received is checked before state, so a body lacking both reports received as missing.
        // edited and originalTask pass through as null when they are absent.
        return FeedbackTask(
            received ?: throw MissingFieldException("received", descriptor.serialName),
            state ?: throw MissingFieldException("state", descriptor.serialName),
            edited,
            originalTask,
        )
    }
}
