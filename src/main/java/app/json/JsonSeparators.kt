/*
 * Pre-encodes the JSON array separators in one charset so streamed output can reuse their bytes.
 */
package app.json

import app.jobs.encodeToByteArray
import java.nio.charset.Charset

internal class JsonSeparators(charset: Charset) {
    val openBracket = "[".encodeToByteArray(charset)

    val closeBracket = "]".encodeToByteArray(charset)

    val comma = ",".encodeToByteArray(charset)
}
