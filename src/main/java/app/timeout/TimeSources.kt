package app.timeout

import androidx.glance.session.TimeSource

/** Time sources for the timer; [system] reads the wall clock. */
object TimeSources {
    val system: TimeSource = object : TimeSource {
        override fun markNow(): Long = System.currentTimeMillis()
    }
}
