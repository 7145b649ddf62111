/*
 * Converts Checkpoint to and from a two-element structure, with receivedAt at index 0 and the
 * optional id at index 1. Serialization writes id only when it carries information.
 * Deserialization loops over whatever elements the format reports, records the ones seen in a
 * bitmask, and rejects input that lacks receivedAt.
 */
package app.sync

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CheckpointSerializer : GeneratedSerializer<Checkpoint> {
    /**
     * The element order fixes the indexes that serialize and deserialize rely on, and marking id
     * optional lets input leave it out.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.obvanex.core.sync.Checkpoint") {
        element("receivedAt", String.serializer().descriptor)
        element("id", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer().nullable)

    override fun serialize(encoder: Encoder, value: Checkpoint) {
        val b = encoder.beginStructure(descriptor)
        b.encodeStringElement(descriptor, 0, value.receivedAt)
        // A null id is skipped unless the format asks for defaults to be encoded, so
        // Checkpoint("t") normally yields only receivedAt while Checkpoint("t", "a") writes both.
        if (b.shouldEncodeElementDefault(descriptor, 1) || value.id != null) b.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.id)
        b.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Checkpoint {
        var receivedAt: String? = null
        var id: String? = null
        // Bit 1 marks receivedAt and bit 2 marks id, so reading both gives 3.
        var consumed = 0
        val input = decoder.beginStructure(descriptor)
        var doDeserialize = true
        while (doDeserialize) {
            // Indexes arrive in input order, and -1 means no elements remain; a repeated key
            // overwrites the earlier value.
            when (val i = input.decodeElementIndex(descriptor)) {
                -1 -> doDeserialize = false
                0 -> {
                    receivedAt = input.decodeStringElement(descriptor, 0)
                    consumed = consumed or 1
                }
                1 -> {
                    id = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), id)
                    consumed = consumed or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        // receivedAt is required
        if (1 and consumed != 1) {
            // Reached when bit 1 is clear, for example when consumed is 2 after only id was read;
            // reports receivedAt as missing.
            throwMissingFieldException(consumed, 1, descriptor)
            throw NullPointerException()
        } else {
            // Bit 1 is set only after receivedAt holds a decoded String, so the cast holds, and an
            // absent id stays null as in the constructor default.
            @Suppress("UNCHECKED_CAST")
            return Checkpoint(
                receivedAt = receivedAt as String,
                id = id,
            )
        }
    }
}
