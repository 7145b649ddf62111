package app.di

import V.K1_2
import u0.m_2

// Kinds 0 and 1 ignore the given resources and return the flag; any other
// kind, when the flag is off, calls c(false) and d(...) on the receiver.
internal class ResourceFlagFunction(
    private val value: Boolean,
    private val kind: Int,
) : (Any) -> Any {
    override operator fun invoke(o: Any): Any = when (kind) {
        0 -> value
        1 -> value
        else -> {
            // For any kind other than 0 or 1, the cast throws ClassCastException if the argument
            // is not an m_2.
            val state = o as m_2
            // When the flag is true, nothing is called and only Unit is returned.
            if (!value) {
                state.c(false)
                state.d(K1_2(25))
            }
            Unit
        }
    }
}
