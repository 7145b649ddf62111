/*
 * Writes each emitted flow element as JSON text into a byte channel. It puts a comma before every
 * element except the first, so the output forms the body of a JSON array.
 */
package app.json

import app.flow3.FlowCollector
import app.jobs.encodeToByteArray
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import java.nio.charset.Charset

internal class JsonStreamCollector(
    private val channel: ByteWriteChannel,
    private val separators: JsonSeparators,
    private val converter: JsonBodyConverter,
    private val serializer: ab.a_2<Any?>,
    private val charset: Charset
) : FlowCollector<Any?> {
    /**
     * Counts the elements emitted so far; it is never reset, so each instance serves one array.
     */
    private var index: Int = 0

    override suspend fun emit(value: Any?) {
        // Once the index wraps past Int.MAX_VALUE, it turns negative and emission fails.
        val current = index++
        if (current < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        if (current > 0) {
            channel.writeFully(separators.comma)
        }

        // Encodes the element with the converter's format and turns the resulting string into
        // bytes in the target charset.
        val encoded = converter.format.d(serializer, value).encodeToByteArray(charset)
        channel.writeFully(encoded)
        // Flushing after each element pushes it out immediately instead of waiting for the whole
        // flow.
        channel.flush()
    }
}
