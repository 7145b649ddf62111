package app.jobs

import io.ktor.utils.io.core.toByteArray
import java.nio.charset.Charset

/** ktor-io's `String.toByteArray(charset)` under the name the tree imports. */
fun String.encodeToByteArray(charset: Charset): ByteArray = toByteArray(charset)
