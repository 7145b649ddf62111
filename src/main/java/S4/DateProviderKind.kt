package S4

import io.sentry.hints.i_2

/**
 * The graph's `S4.g_2(dateProvider, 26)` (AppComponent2.createTimeTracker: the time tracker's time
 * manager), kind 26 of the R8-merged S4.g_2. Written from that caller with only what it shows: the
 * date provider.
 */
class DateProviderKind(@JvmField val dateProvider: i_2)

fun g_2(dateProvider: i_2, @Suppress("UNUSED_PARAMETER") kind: Int): DateProviderKind = DateProviderKind(dateProvider)
