/*
 * Reads and writes ApiErrorContainer as a one-field structure whose only element is "error",
 * holding an ApiError encoded by ApiError's own serializer. ApiResponseSerializer uses it to try
 * the error shape on incoming JSON and to wrap ErrorResponse values on output, so the "error" key
 * is what marks that shape.
 */
package ai.planner.data

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ApiErrorContainerSerializer : GeneratedSerializer<ApiErrorContainer> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ApiError.serializer())

    override fun deserialize(decoder: Decoder): ApiErrorContainer = decoder.decodeStructure(descriptor) {
        var error: ApiError? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                // A repeated key decodes again, with the earlier value passed as previousValue.
                0 -> error = decodeSerializableElement(descriptor, 0, ApiError.serializer(), error)
                DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // The element is declared non-optional, so a body without "error", such as {}, ends here
        // with MissingFieldException carrying the descriptor's serial name.
        ApiErrorContainer(error ?: throw MissingFieldException("error", descriptor.serialName))
    }

    override fun serialize(encoder: Encoder, value: ApiErrorContainer): Unit = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, ApiError.serializer(), value.error)
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.unorderly.structured.ai_planner.data.ApiResponseSerializer.ApiErrorContainer", this, 1).apply {
        addElement("error", false)
    }
}
