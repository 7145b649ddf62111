/*
 * Converts Joda DateTime values to and from plain yyyy-MM-dd strings for kotlinx.serialization.
 * One shared pattern formatter handles both directions.
 */
package app.datetime

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind.STRING
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object DateOnlySerializer : KSerializer<DateTime> {
    private val dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DateTime", STRING)

    /**
     * Parsing yields midnight of that day, so any time of day is lost on a round trip. A malformed
     * string throws.
     */
    override fun deserialize(decoder: Decoder): DateTime = dateFormatter.parseDateTime(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: DateTime) {
        // Only the year, month and day fields of the value are written.
        encoder.encodeString(dateFormatter.print(value))
    }
}
