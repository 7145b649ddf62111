/*
 * Holds the three strings of a sync event and compares, hashes and prints them by value over all
 * three. One constructor takes the values directly. The other takes the read mask from
 * EventDtoSerializer and rejects input that lacks any field.
 */
package sync.model

import kotlinx.serialization.internal.throwMissingFieldException

public class EventDto {
    public val id: String
    public val device: String
    public val source: String

    // Used by the serializer; fails when any of the three fields was not read.
    internal constructor(seen1: Int, id: String?, device: String?, source: String?) {
        // Bits 0, 1 and 2 stand for id, device and source, so 7 means all three were read. A mask
        // of 5 has no device bit and throws.
        if (7 != (seen1 and 7)) {
            throwMissingFieldException(seen1, 7, EventDtoSerializer.descriptor)
        }
        this.id = id!!
        this.device = device!!
        this.source = source!!
    }

    public constructor(id: String, device: String, source: String) {
        this.id = id
        this.device = device
        this.source = source
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventDto) return false

        if (id != other.id) return false
        if (device != other.device) return false
        if (source != other.source) return false

        return true
    }

    /**
     * Folds the three hashes together with multiplier 31, over the same fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + device.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventDto(id=$id, device=$device, source=$source)"
    }

    public companion object {

        public fun serializer(): EventDtoSerializer = EventDtoSerializer
    }
}
