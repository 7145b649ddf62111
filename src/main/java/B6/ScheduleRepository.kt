package B6

import app.datetime.TimeFormatter
import io.sentry.hints.i_2
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The time tracker as the DI graph fills it (AppComponent2.createTimeTracker, the widget
 * repository's second argument): R8 turned its constructor into the fields `m` to `s`. Written from
 * that one caller with only what it shows; what the tracker does with them is not in the tree.
 * (AppComponent3's `ScheduleRepository()` with named fields is app.ui.content.ScheduleRepository.)
 */
class ScheduleRepository {
    @JvmField var m: TimeFormatter? = null
    @JvmField var n: m6.c_2? = null
    @JvmField var o: Q5.ClockKind? = null
    @JvmField var p: S4.DateProviderKind? = null
    @JvmField var q: Q5.ClockKind? = null
    @JvmField var r: i_2? = null
    @JvmField var s: CoroutineDispatcher? = null
}
