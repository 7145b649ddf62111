package app.timeout

import java.util.concurrent.CancellationException

/**
 * Stand-in for glance's TimeoutCancellationException (internal to glance): cancels the timed scope
 * when its final timeout passes; [block] is the hash code of the timed block.
 */
class TimedOutException(override val message: String, val block: Int) : CancellationException(message) {
    override fun toString(): String = "TimedOutException($message, $block)"
}
