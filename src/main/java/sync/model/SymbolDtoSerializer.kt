/*
 * Encodes and decodes SymbolDto as a two-element structure, with symbol at index 0 and weight at
 * index 1, and both required. The descriptor, serialize, deserialize and childSerializers must all
 * keep that same index order.
 */
package sync.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SymbolDtoSerializer : GeneratedSerializer<SymbolDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvanex.core.sync.model.SymbolDto", this, 2).apply {
            addElement("symbol", false)
            addElement("weight", false)
        }

    override fun deserialize(decoder: Decoder): SymbolDto = decoder.decodeStructure(descriptor) {
        var symbol: String? = null
        // weight starts at 0.0 only as a placeholder, and the check below rejects any input that
        // never supplied it.
        var weight = 0.0
        // Bit 1 marks symbol as read and bit 2 marks weight, so the target is 3. Example: input
        // with only symbol leaves seen at 1, and 1 and 3 gives 1, not 3, so decoding throws.
        var seen = 0
        input@ while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                -1 -> break@input
                0 -> {
                    symbol = decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    weight = decodeDoubleElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Both elements are required
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        SymbolDto(symbol = symbol!!, weight = weight)
    }

    override fun serialize(
        encoder: Encoder,
        value: SymbolDto
    ) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.symbol)
        encodeDoubleElement(descriptor, 1, value.weight)
    }

    /**
     * Entries follow the descriptor's index order, so element 0 gets the String serializer and
     * element 1 gets the Double serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Double.serializer())
}
