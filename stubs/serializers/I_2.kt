// Stand-in for a class of ConfigCat's Kotlin SDK (not served here) that R8 moved into the package
// serializers: the value a flag serves, kept as the JSON it was read from. F_2.a is its serializer.
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

data class I_2(val json: JsonElement)

object F_2 {
    @JvmField
    val a: KSerializer<I_2> = object : KSerializer<I_2> {
        override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

        override fun deserialize(decoder: Decoder): I_2 = I_2(JsonElement.serializer().deserialize(decoder))

        override fun serialize(encoder: Encoder, value: I_2) = JsonElement.serializer().serialize(encoder, value.json)
    }
}
