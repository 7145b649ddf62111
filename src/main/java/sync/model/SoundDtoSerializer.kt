/*
 * Converts SoundDto to and from kotlinx.serialization formats through a two-element descriptor
 * whose indices drive both directions. deserialize takes elements in whatever order the decoder
 * reports them and notes each one in a bitmask. It then requires both elements before it builds
 * the object. serialize writes sound and then weight, in descriptor order.
 */
package sync.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object SoundDtoSerializer : GeneratedSerializer<SoundDto> {
    /**
     * The addElement order sets indices 0 and 1, which the decode branches and encode calls rely
     * on; both flags are false, so neither element may be omitted.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvanex.core.sync.model.SoundDto", this, 2).apply {
            addElement("sound", false)
            addElement("weight", false)
        }

    /**
     * Serializers are listed per index and must stay in step with the descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Double.serializer())

    override fun deserialize(decoder: Decoder): SoundDto {
        val composite = decoder.beginStructure(descriptor)

        var sound: String? = null
        var weight: Double? = null
        // One bit per element read; both elements are required
        var seen = 0

        var done = false
        while (!done) {
            // The decoder returns the next element index or DECODE_DONE; any index other than 0 or
            // 1 is rejected with UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)

            when (index) {
                0 -> {
                    sound = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    weight = composite.decodeDoubleElement(descriptor, 1)
                    seen = seen or 2
                }

                CompositeDecoder.DECODE_DONE -> done = true

                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // Example: a payload with only sound leaves seen at 1; 1 and 3 is 1, not 3, so decoding
        // fails naming weight as missing, and the !! calls below therefore never throw.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        return SoundDto(
            sound = sound!!,
            weight = weight!!,
        )
    }

    override fun serialize(encoder: Encoder, value: SoundDto) {
        val composite = encoder.beginStructure(descriptor)

        composite.encodeStringElement(descriptor, 0, value.sound)
        composite.encodeDoubleElement(descriptor, 1, value.weight)

        composite.endStructure(descriptor)
    }
}
