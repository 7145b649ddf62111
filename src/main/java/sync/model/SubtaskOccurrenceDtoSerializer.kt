/*
 * Converts SubtaskOccurrenceDto to and from kotlinx.serialization formats with the same
 * loop-and-bitmask shape as the subtask serializer. The three descriptor elements fix the indices
 * used in both directions. The payload element subtask is read into and written from subtaskId, so
 * it carries a plain string and not a nested object. id and subtask are required, while
 * completed_at may be omitted and then decodes to null.
 */
package sync.model

import app.datetime.DateTimeSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import org.joda.time.DateTime

@OptIn(InternalSerializationApi::class)
internal object SubtaskOccurrenceDtoSerializer : GeneratedSerializer<SubtaskOccurrenceDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.obvanex.core.sync.model.SubtaskOccurrenceDto",
            this,
            3,
        ).apply {
            // The index order here must match the decode branches, the encode calls and
            // childSerializers; the false and true flags mark which elements a payload may omit.
            addElement("id", false)
            addElement("subtask", false)
            addElement("completed_at", true)
        }

    /**
     * Types are listed per index: two strings, then a nullable DateTime through
     * DateTimeSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        DateTimeSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): SubtaskOccurrenceDto {
        val composite = decoder.beginStructure(descriptor)

        var id: String? = null
        var subtaskId: String? = null
        var completedAt: DateTime? = null
        // One bit per element read; id and subtask are required
        var seen = 0

        var done = false
        while (!done) {
            // DECODE_DONE ends the loop; indices may arrive in any order, and any index other than
            // 0, 1 or 2 throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)

            when (index) {
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    subtaskId = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    completedAt =
                        composite.decodeNullableSerializableElement(descriptor, 2, DateTimeSerializer, completedAt)
                    // Bit 4 records that completed_at was present, even as null; it takes no part
                    // in the required-field check below.
                    seen = seen or 4
                }

                CompositeDecoder.DECODE_DONE -> done = true

                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // Example: a payload with id and completed_at only gives seen 5; 5 and 3 is 1, so decoding
        // fails reporting subtask as missing, which keeps the !! calls below from throwing.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        return SubtaskOccurrenceDto(
            id = id!!,
            subtaskId = subtaskId!!,
            completedAt = completedAt,
        )
    }

    override fun serialize(encoder: Encoder, value: SubtaskOccurrenceDto) {
        val composite = encoder.beginStructure(descriptor)

        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.subtaskId)
        // A null completedAt is passed to the encoder as null instead of being skipped here.
        composite.encodeNullableSerializableElement(descriptor, 2, DateTimeSerializer, value.completedAt)

        composite.endStructure(descriptor)
    }
}
