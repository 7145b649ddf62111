/*
 * Converts between JSON bodies and streams of elements. To serialize, it writes an opening
 * bracket, hands each flow element to JsonStreamCollector, and then writes a closing bracket. The
 * bracket and comma bytes are cached per charset. To deserialize, it accepts only UTF-8 bodies
 * whose target type is ElementStream. It builds a lexer over the channel, picks an array or
 * whitespace-separated decoder from the first token, and wraps the decoder as a flow-backed
 * stream. Any failure during this setup is rethrown as IllegalInputException.
 */
package app.json

import app.dispatch.Dispatchers
import app.dispatch.withContext
import app.flow3.Flow
import app.regex.CharsetConstants
import channels.ChannelReader
import exceptions.IllegalInputException
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import java.nio.charset.Charset
import jsonformat.StreamFormat
import jsonstream.ArrayStreamDecoder
import jsonstream.DecodingFlow
import jsonstream.ObjectStreamDecoder
import jsonstream.createJsonLexer
import readers.StreamReader
import stream.ElementStream
import stream.FlowBuilder

internal class JsonBodyConverter(
    val format: fb.d_2
) {
    /**
     * Maps each charset to its encoded separators, so the encoding happens once per charset for
     * this converter instance.
     */
    private val separatorsCache = mutableMapOf<Charset, JsonSeparators>()

    suspend fun serializeToStream(
        flow: Flow<*>,
        serializer: ab.a_2<Any?>,
        charset: Charset,
        channel: ByteWriteChannel
    ) {
        val separators = separatorsCache.getOrPut(charset) { JsonSeparators(charset) }

        channel.writeFully(separators.openBracket)
        // The collector writes a comma only before elements after the first, so an empty flow
        // produces just "[]".
        flow.collect(JsonStreamCollector(channel, separators, this, serializer, charset))
        channel.writeFully(separators.closeBracket)
    }

    suspend fun deserialize(
        charset: Charset,
        typeInfo: u8.a_2,
        channel: ByteReadChannel
    ): Any? {
        // Returns null without reading the channel when the charset is not UTF-8 or the requested
        // type is not ElementStream.
        if (charset != CharsetConstants.UTF_8 || typeInfo.a != ElementStream::class) return null
        try {
            // Reader, serializer and lexer setup, including the first token peek, run on
            // Dispatchers.IO.
            return withContext(Dispatchers.IO) {
                val reader = ChannelReader(channel)

                val typeArg = Z5.h.i(typeInfo)
                val serializer = Z5.h.P(format.b, typeArg)

                // The lexer reads through a 16384-character buffer.
                val jsonLexer = createJsonLexer(format, StreamReader(reader), CharArray(16384))
                // A leading token 8 marks an array-wrapped stream and is consumed here
                val streamFormat = if (jsonLexer.peekToken() == 8.toByte()) {
                    jsonLexer.consumeToken(8.toByte())
                    StreamFormat.ARRAY_WRAPPED
                } else {
                    StreamFormat.WHITESPACE_SEPARATED
                }
                // Array-wrapped input uses the array decoder; otherwise each top-level value is
                // decoded as one object of the stream.
                val decoder = when (streamFormat) {
                    StreamFormat.ARRAY_WRAPPED -> ArrayStreamDecoder(format, jsonLexer, serializer)
                    StreamFormat.WHITESPACE_SEPARATED -> ObjectStreamDecoder(format, jsonLexer, serializer)
                    else -> throw IllegalStateException("AbstractJsonLexer.determineFormat must be called beforehand.")
                }

                FlowBuilder.build(DecodingFlow(decoder))
            }
        } catch (cause: Throwable) {
            // Every throwable from the setup is wrapped, keeping the original message and cause.
            throw IllegalInputException("Illegal input: ${cause.message}", cause)
        }
    }
}
