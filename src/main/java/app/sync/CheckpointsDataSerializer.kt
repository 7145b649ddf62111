/*
 * Converts CheckpointsData to and from a structure with a single required element, data, which is
 * a String-keyed map of Checkpoint values. Each Checkpoint in the map goes through
 * CheckpointSerializer. Decoding follows the same index loop and bitmask check as that serializer,
 * so a payload without data fails instead of yielding an empty object.
 */
package app.sync

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CheckpointsDataSerializer : GeneratedSerializer<CheckpointsData> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.obvanex.core.sync.CheckpointsData") {
        // The same String-keyed map of CheckpointSerializer as CheckpointsData's generated
        // serializer, so descriptor, encode and decode agree.
        element("data", MapSerializer(String.serializer(), Checkpoint.serializer()).descriptor)
    }

    /**
     * Must match the element list in the descriptor, one serializer per index, here only the map
     * at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(MapSerializer(String.serializer(), Checkpoint.serializer()))

    override fun serialize(encoder: Encoder, value: CheckpointsData) {
        val b = encoder.beginStructure(descriptor)
        // The whole map is written as element 0, and the serializer of each entry handles keys and
        // Checkpoint values, so an empty map encodes as an empty map rather than being omitted.
        b.encodeSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = MapSerializer(String.serializer(), Checkpoint.serializer()),
            value = value.data
        )
        b.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CheckpointsData {
        var data: Map<String, Checkpoint>? = null
        // Bit 1 is set once data has been read, and it is the only bit used.
        var consumed = 0
        val input = decoder.beginStructure(descriptor)
        var doDeserialize = true
        while (doDeserialize) {
            when (val i = input.decodeElementIndex(descriptor)) {
                -1 -> doDeserialize = false
                0 -> {
                    // Passing data as previousValue lets a repeated data key be merged into the
                    // map already read, with later keys replacing earlier ones, instead of
                    // dropping the first map.
                    data = input.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = MapSerializer(String.serializer(), Checkpoint.serializer()),
                        previousValue = data
                    )
                    consumed = consumed or 1
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        // data is required
        if (1 and consumed != 1) {
            // Fires only when no data element appeared at all; an empty map still sets bit 1 and
            // succeeds.
            throwMissingFieldException(consumed, 1, descriptor)
            throw NullPointerException()
        } else {
            @Suppress("UNCHECKED_CAST")
            return CheckpointsData(
                data = data as Map<String, Checkpoint>,
            )
        }
    }
}
