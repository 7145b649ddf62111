/*
 * Timeout settings: a 45-second initial budget, 5-second extensions, a 5-second idle limit, and a
 * clock that defaults to TimeSources.system.
 */
package app.timeout

import androidx.glance.session.TimeSource as NetworkInterceptor
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

data class TimeoutOptions(
    val initialTimeout: Duration = 45.seconds,
    val additionalTime: Duration = 5.seconds,
    val idleTimeout: Duration = 5.seconds,
    val timeSource: NetworkInterceptor = TimeSources.system,
)
