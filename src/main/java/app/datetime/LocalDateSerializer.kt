/*
 * Maps a nullable Joda LocalDate to an ISO yyyy-MM-dd JSON string and back. Anything it cannot
 * read becomes null instead of failing.
 */
package app.datetime

import org.joda.time.format.ISODateTimeFormat

import kotlinx.serialization.internal.StringSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive

import org.joda.time.LocalDate

object LocalDateSerializer : KSerializer<LocalDate?> {
    private val formatter = ISODateTimeFormat.date()
    private val parser = ISODateTimeFormat.localDateParser()

    override val descriptor: SerialDescriptor = StringSerializer.descriptor
    override fun deserialize(decoder: Decoder): LocalDate? {
        (decoder as? JsonDecoder)?.decodeJsonElement()?.let {
            // Numbers, booleans, JSON null, objects and arrays all fall through to null.
            return if (it is JsonPrimitive && it.isString) {
                try {
                    // Parse errors are swallowed, so one bad date yields null rather than aborting
                    // decoding of the enclosing object.
                    parser.parseLocalDate(it.content)
                } catch (_: Exception) {
                    null
                }
            } else {
                null
            }
        }
        return null
    }

    override fun serialize(encoder: Encoder, value: LocalDate?) =
        if (value != null) {
            encoder.encodeString(formatter.print(value))
        } else {
            // A null value is written as JSON null, which deserialize reads back as null.
            encoder.encodeNull()
        }
}
