package io.sentry.android.core.performance

/**
 * R8 shape of sentry-android-core's TimeSpan as BaseApplication reads it: [o] the start (uptime
 * ms, 0 before it started), [d] setStartedAt. Forwards to the served span.
 */
class g_2(private val span: TimeSpan) {
    @JvmField
    var o: Long = span.startUptimeMs

    fun d(uptimeMillis: Long) {
        span.setStartedAt(uptimeMillis)
        o = span.startUptimeMs
    }
}
