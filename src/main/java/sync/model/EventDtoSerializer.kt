package sync.model

import eb.C_2
import eb.d0_2
import eb.q0_2

/**
 * Field order in the descriptor fixes the element indices used below: id is 0, device is 1 and
 * source is 2, and the presence bits 0x1, 0x2 and 0x4 follow the same order.
 */
public object EventDtoSerializer : C_2<EventDto> {
    override val descriptor: cb.g_2 = d0_2("com.obvanex.core.sync.model.EventDto", this, 3).apply {
        b("id", false)
        b("device", false)
        b("source", false)
    }

    override fun childSerializers(): Array<ab.a_2<*>> = arrayOf(
        q0_2,
        q0_2,
        q0_2,
    )

    override fun deserialize(decoder: db.c_2): EventDto {
        val descriptor = descriptor
        val composite = decoder.d(descriptor)
        var id: String? = null
        var device: String? = null
        var source: String? = null
        var bitMask = 0
        var loop = true
        while (loop) {
            // Fields may arrive in any order; the loop reads elements until -1 and records each
            // seen index in bitMask, so a fully read object yields 0x7.
            when (val index = composite.y(descriptor)) {
                -1 -> loop = false
                0 -> {
                    id = composite.o(descriptor, 0)
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    device = composite.o(descriptor, 1)
                    bitMask = bitMask or 0x2
                }
                2 -> {
                    source = composite.o(descriptor, 2)
                    bitMask = bitMask or 0x4
                }
                else -> throw ab.m_2(index)
            }
        }
        composite.a(descriptor)
        // Missing fields are not rejected here; the bitMask is passed on so the EventDto
        // constructor can check that all three were present.
        return EventDto(bitMask, id, device, source)
    }

    override fun serialize(encoder: db.d_2, value: EventDto) {
        val descriptor = this.descriptor
        val composite = encoder.d(descriptor)
        composite.x(descriptor, 0, value.id)
        composite.x(descriptor, 1, value.device)
        composite.x(descriptor, 2, value.source)
        composite.a(descriptor)
    }
}
