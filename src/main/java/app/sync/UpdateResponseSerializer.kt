/*
 * Serializes and deserializes UpdateResponse as a structure whose one property,
 * replicationRevision, appears under the key replication_revision. Decoding loops over element
 * indices until the decoder reports it is done. It fails on an unknown index and on a missing
 * revision. Encoding always writes the single field.
 */
package app.sync

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("unused")
object UpdateResponseSerializer : GeneratedSerializer<UpdateResponse> {

    /**
     * One element; the false flag marks it required, so it is never treated as having a default.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvanex.core.sync.UpdateResponse", this, 1).apply {
            addElement("replication_revision", false)
        }

    /**
     * Element 0 is a String, matching index 0 in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): UpdateResponse {
        return decoder.decodeStructure(descriptor) {
            var revision: String? = null
            // Records whether the field was present; the value stays null when absent, and an
            // absent required field is reported as missing.
            var seen = 0
            while (true) {
                // Index 0 is the only declared element; a repeated key simply overwrites revision.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        revision = decodeStringElement(descriptor, index)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // An input without replication_revision, such as {}, reaches DECODE_DONE with seen 0
            // and fails here.
            if (seen != 1 || revision == null) {
                throw MissingFieldException("replication_revision", descriptor.serialName)
            }
            UpdateResponse(revision)
        }
    }

    override fun serialize(encoder: Encoder, value: UpdateResponse) {
        encoder.encodeStructure(descriptor) {
            // The field is required, so it is written even when other decoders might skip
            // defaults.
            encodeStringElement(descriptor, 0, value.replicationRevision)
        }
    }
}
