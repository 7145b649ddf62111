/*
 * Reads and writes ServedValue as a structure with a required element "v", handled by F_2.a, and
 * an optional nullable string "i". Index 0 holds the first constructor argument and property a,
 * index 1 the second argument and property b.
 */
package serializers

import com.configcat.model.ServedValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serializers.F_2
import serializers.I_2

object ServedValueSerializer : GeneratedSerializer<ServedValue> {
    /**
     * The false flag marks v as required, so input without it is rejected; true lets i be missing
     * on input and omitted on output.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.configcat.model.ServedValue", this, 2).also {
            it.addElement("v", false)
            it.addElement("i", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(F_2.a, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): ServedValue {
        // Bit mask of the elements seen so far: 1 for v, 2 for i.
        var seen: Int = 0
        var v: I_2? = null
        var i: String? = null
        val inputClassDesc: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(inputClassDesc)
        loop@ while (true) {
            when (val index = input.decodeElementIndex(inputClassDesc)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The current v is passed as the previous value, so a repeated element is
                    // decoded with the earlier result available to the serializer.
                    v = input.decodeSerializableElement(inputClassDesc, 0, F_2.a, v)
                    seen = seen or 1
                }
                1 -> {
                    // The nullable variant accepts an explicit null for i as well as a string.
                    i = input.decodeNullableSerializableElement(inputClassDesc, 1, StringSerializer, i)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(inputClassDesc)
        // "v" is required, "i" defaults to null
        if (seen and 1 == 0) throw MissingFieldException("v", inputClassDesc.serialName)
        return ServedValue(v!!, i)
    }

    override fun serialize(encoder: Encoder, value: ServedValue) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, F_2.a, value.a)
        // v is always written; i is written only when non-null or when the format encodes
        // defaults, so ServedValue(x, null) produces only v.
        if (
            output.shouldEncodeElementDefault(descriptor, 1) ||
            value.b != null
        ) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.b)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
