/*
 * Serializes a Joda DateTime as a full ISO-8601 string with milliseconds and offset. It reads back
 * any form the lenient ISO parser accepts.
 */
package app.datetime

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind.STRING
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

object DateTimeSerializer : KSerializer<DateTime> {
    /**
     * The lenient parser also accepts a bare date with no time part.
     */
    private val parser = ISODateTimeFormat.dateTimeParser()
    private val formatter = ISODateTimeFormat.dateTime()

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DateTime", STRING)

    /**
     * Invalid text throws here, whereas NullableDateTimeSerializer returns null instead.
     */
    override fun deserialize(decoder: Decoder): DateTime = parser.parseDateTime(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: DateTime) {
        encoder.encodeString(formatter.print(value))
    }
}
