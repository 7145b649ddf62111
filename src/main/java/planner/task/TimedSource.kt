package planner.task

/**
 * What app/ui/content/EventActionRunnable.java's mode 2 (the editor sheet's header action) reads its start
 * time from: `clock.now()`, the time in milliseconds. Written from that caller alone.
 */
open class TimedSource(@JvmField val clock: Clock) {
    fun interface Clock {
        fun now(): Long
    }
}
