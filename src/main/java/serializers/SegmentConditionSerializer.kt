/*
 * Reads and writes SegmentCondition as a structure of two optional integers, "s" and "c". Index 0
 * is s, holding the first constructor argument and property a; index 1 is c, holding the second
 * argument and property b.
 */
package serializers

import com.configcat.model.SegmentCondition
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SegmentConditionSerializer : GeneratedSerializer<SegmentCondition> {
    /**
     * Both elements are registered as optional, which lets the format skip them when writing and
     * accept input without them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.configcat.model.SegmentCondition", this, 2).also {
            it.addElement("s", true)
            it.addElement("c", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(IntSerializer, IntSerializer)

    override fun deserialize(decoder: Decoder): SegmentCondition {
        // elements missing from the input keep their default of -1
        var s: Int = -1
        var c: Int = -1
        val inputClassDesc: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(inputClassDesc)
        // Elements may arrive in any order; the loop asks the decoder for the next index until
        // DECODE_DONE, and any index other than 0 or 1 throws UnknownFieldException.
        loop@ while (true) {
            when (val index = input.decodeElementIndex(inputClassDesc)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    s = input.decodeIntElement(inputClassDesc, 0)
                }
                1 -> {
                    c = input.decodeIntElement(inputClassDesc, 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(inputClassDesc)
        return SegmentCondition(s, c)
    }

    override fun serialize(encoder: Encoder, value: SegmentCondition) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // A -1 value is omitted unless the format requests defaults, so SegmentCondition(3, -1)
        // writes only s=3, and decoding that output restores c as -1.
        if (
            output.shouldEncodeElementDefault(descriptor, 0) ||
            value.a != -1
        ) {
            output.encodeIntElement(descriptor, 0, value.a)
        }
        if (
            output.shouldEncodeElementDefault(descriptor, 1) ||
            value.b != -1
        ) {
            output.encodeIntElement(descriptor, 1, value.b)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
