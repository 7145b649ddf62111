/*
 * Builds small lambdas: one pushes a stored epoch-millisecond deadline later, and two tag a span
 * with the request or response body size.
 */
package app.timeout

import io.sentry.c0_2
import io.sentry.h

import kotlin.time.Duration

// Moves a final timeout (epoch millis) later by [additionalTime].
internal fun addTimeUpdater(additionalTime: Duration): (Long?) -> Long = { current ->
  if (current == null) {
    throw IllegalStateException("Start the timer with startTimer before calling addTime")
  }
  if (additionalTime <= Duration.ZERO) {
    // Zero is rejected too; with current 1_000 and 5 seconds the result is 6_000.
    throw IllegalArgumentException("Cannot call addTime with a negative duration")
  }
  additionalTime.inWholeMilliseconds + current
}

internal fun requestContentLengthTagger(byteCount: Long): (c0_2) -> Unit = {
  if (byteCount > 0L) {
    it.h("http.request_content_length", byteCount)
  }
}

internal fun responseContentLengthTagger(byteCount: Long): (c0_2) -> Unit = {
  if (byteCount > 0L) {
    it.h("http.response_content_length", byteCount)
  }
}
