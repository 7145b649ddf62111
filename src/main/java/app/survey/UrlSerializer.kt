/*
 * Lets kotlinx.serialization read and write java.net.URL as its string form, reusing String's
 * descriptor so the field appears as an ordinary string in JSON.
 */
package app.survey

import java.net.URL
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UrlSerializer : KSerializer<URL> {

    override val descriptor: SerialDescriptor =
        String.serializer().descriptor

    /**
     * A string the URL constructor rejects throws MalformedURLException, failing the decode.
     */
    override fun deserialize(decoder: Decoder): URL =
        URL(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: URL) {
        encoder.encodeString(value.toString())
    }
}
