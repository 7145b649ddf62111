package atomic

import java.util.concurrent.atomic.AtomicBoolean

/** A flag set once: the feature-flag client's close flags. Written from its callers. */
class AtomicFlag(initial: Boolean = false) {
    private val value = AtomicBoolean(initial)

    /** Sets the flag; true only for the call that set it. */
    fun markClosed(): Boolean = value.compareAndSet(false, true)
}
