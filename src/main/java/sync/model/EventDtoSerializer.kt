/*
 * Converts EventDto to and from any kotlinx.serialization format as a structure of three required
 * string elements: id, device and source at indexes 0 to 2. The descriptor, childSerializers,
 * deserialize and serialize all use that one order. Reading records each element in a bit mask and
 * hands the mask and values to EventDto's internal constructor, which rejects the result unless
 * all three arrived.
 */
package sync.model

import kotlinx.serialization.internal.GeneratedSerializer as C_2
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as d0_2
import kotlinx.serialization.internal.StringSerializer as q0_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object EventDtoSerializer : C_2<EventDto> {
    /**
     * The false flag makes each element required, so the format supplies no default for it.
     */
    override val descriptor: SerialDescriptor = d0_2("com.obvanex.core.sync.model.EventDto", this, 3).apply {
        addElement("id", false)
        addElement("device", false)
        addElement("source", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        q0_2,
        q0_2,
        q0_2,
    )

    override fun deserialize(decoder: Decoder): EventDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var id: String? = null
        var device: String? = null
        var source: String? = null
        var bitMask = 0
        var loop = true
        while (loop) {
            // -1 ends the structure. Indexes may come in any order, a repeated index overwrites
            // the earlier value, and any other index throws.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    device = composite.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 0x2
                }
                2 -> {
                    source = composite.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // With all three read the mask is 0x1|0x2|0x4 = 7, the value the constructor checks for.
        return EventDto(bitMask, id, device, source)
    }

    override fun serialize(encoder: Encoder, value: EventDto) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.device)
        composite.encodeStringElement(descriptor, 2, value.source)
        composite.endStructure(descriptor)
    }
}
