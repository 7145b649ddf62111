package lb

import java.util.concurrent.TimeUnit

/** Forwarders of the R8 class lb.b_2, OkHttp's internal utilities (only the members the tree calls). */
object b_2 {
    /** checkDuration: the duration in milliseconds, at most Int.MAX_VALUE, not negative. */
    @JvmStatic
    fun b(duration: Long, unit: TimeUnit): Int {
        require(duration >= 0L) { "timeout < 0" }
        val millis = unit.toMillis(duration)
        require(millis <= Int.MAX_VALUE) { "timeout too large." }
        require(millis != 0L || duration <= 0L) { "timeout too small." }
        return millis.toInt()
    }
}
