/*
 * Nullable counterpart of DateTimeSerializer, using the same ISO formats. Null round-trips as
 * null, and unreadable input decodes to null.
 */
package app.datetime

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind.STRING
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

object NullableDateTimeSerializer : KSerializer<DateTime?> {
    private val parser = ISODateTimeFormat.dateTimeParser()
    private val formatter = ISODateTimeFormat.dateTime()

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DateTime", STRING)

    @ExperimentalSerializationApi
    override fun deserialize(decoder: Decoder): DateTime? =
        try {
            // decodeNotNullMark checks for a null token first; the string is read and parsed only
            // when a value is present.
            if (decoder.decodeNotNullMark()) parser.parseDateTime(decoder.decodeString()) else null
        } catch (_: Exception) {
            null
        }

    @ExperimentalSerializationApi
    override fun serialize(encoder: Encoder, value: DateTime?) {
        if (value != null)
            // Output always carries milliseconds and the value's own offset.
            encoder.encodeString(formatter.print(value))
        else
            encoder.encodeNull()
    }
}
