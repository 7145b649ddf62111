package clock

/**
 * Stand-in for a library interface R8 merged into io.sentry.hints.i_2 that could not be identified
 * (its only member under the name the tree gives it: the time since boot, as datatransport's
 * UptimeClock gives it; datatransport's Clock names it getTime). Only i_2 implements it.
 */
interface Clock {
    fun getElapsedRealtime(): Long
}
