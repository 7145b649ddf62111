/*
 * Converts StructuredMetadata to and from a structure with one optional element, data, holding the
 * map. Deserializing loops over element indices, records in a bit mask whether data appeared, and
 * falls back to the empty default when it did not. Serializing skips data when it equals the empty
 * default unless the format asks for defaults. Both directions use the same map serializer from
 * the companion's SERIALIZERS array.
 */
package planner.task

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement

@OptIn(InternalSerializationApi::class)
internal object StructuredMetadataSerializer : GeneratedSerializer<StructuredMetadata> {
    /**
     * The true flag marks data as optional, so input without it is accepted.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor("com.obvanex.core.domain.model.StructuredMetadata", this, 1).apply { addElement("data", true) }
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(StructuredMetadata.SERIALIZERS[0])
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): StructuredMetadata {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        var data: Map<String, JsonElement>? = null
        // Bit 0 records whether data was read; input {} leaves readMask at 0 and yields empty
        // metadata, while {"data":{"a":1}} sets it to 1 and keeps that map.
        var readMask: Int = 0
        mainLoop@while (true) {
            when (val index = decoder.decodeElementIndex(descriptor = descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> {
                    data = decoder.decodeSerializableElement(descriptor = descriptor, index = 0, deserializer = StructuredMetadata.SERIALIZERS[0], previousValue = data)
                    readMask = readMask or 0x00000001
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor = descriptor)
        // A missing "data" element falls back to the default empty map
        return if ((readMask and 0x00000001) == 0) StructuredMetadata() else StructuredMetadata(data = data!!)
    }
    override fun serialize(encoder: Encoder, value: StructuredMetadata) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor = descriptor)
        // With default Json settings encodeDefaults is off, so empty data encodes as {}, and a
        // non-empty map is always written.
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || value.data != emptyMap<String, JsonElement>()) {
            encoder.encodeSerializableElement(descriptor = descriptor, index = 0, serializer = StructuredMetadata.SERIALIZERS[0], value = value.data)
        }
        encoder.endStructure(descriptor = descriptor)
    }
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()
}
