/*
 * Converts SubtaskDto to and from kotlinx.serialization formats through a three-element descriptor
 * whose indices drive both directions. deserialize loops over elements in any order and records
 * each one in a bitmask, then checks that id and title arrived. completed_at is optional and stays
 * null when it is absent. serialize passes all three elements to the encoder and routes the
 * timestamp through DateTimeSerializer.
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
internal object SubtaskDtoSerializer : GeneratedSerializer<SubtaskDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvanex.core.sync.model.SubtaskDto", this, 3).apply {
            addElement("id", false)
            addElement("title", false)
            // The true flag marks completed_at as optional; the payload name is snake case while
            // the property is completedAt.
            addElement("completed_at", true)
        }

    /**
     * Per-index types: two strings, then a nullable DateTime handled by DateTimeSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), DateTimeSerializer.nullable)

    override fun deserialize(decoder: Decoder): SubtaskDto {
        val composite = decoder.beginStructure(descriptor)

        var id: String? = null
        var title: String? = null
        var completedAt: DateTime? = null
        // One bit per element read; id and title are required
        var seen = 0

        var done = false
        while (!done) {
            val index = composite.decodeElementIndex(descriptor)

            when (index) {
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    title = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // Both an explicit null in the payload and a missing element leave completedAt
                    // null, but only an explicit null sets bit 4.
                    completedAt = composite.decodeNullableSerializableElement(descriptor, 2, DateTimeSerializer, completedAt)
                    seen = seen or 4
                }

                CompositeDecoder.DECODE_DONE -> done = true

                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // Only bits 1 and 2 are checked. For example, seen 5 (id plus completed_at) masks to 1, so
        // decoding fails for a missing title. seen 3 passes with completedAt still null.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        return SubtaskDto(
            id = id!!,
            title = title!!,
            completedAt = completedAt,
        )
    }

    override fun serialize(encoder: Encoder, value: SubtaskDto) {
        val composite = encoder.beginStructure(descriptor)

        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.title)
        composite.encodeNullableSerializableElement(descriptor, 2, DateTimeSerializer, value.completedAt)

        composite.endStructure(descriptor)
    }
}
