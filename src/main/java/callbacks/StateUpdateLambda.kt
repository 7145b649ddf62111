package callbacks

import androidx.compose.runtime.MutableState

/**
 * An R8 callback group over a screen state; the AI planner input bar's picture button
 * (app.ai.suggestions.VisibilityContent kind 0) builds kind 18 over the bar's picture state. Written
 * from that caller: kind 18 asks for the picture picker (the state becomes true).
 */
class StateUpdateLambda(
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            18 -> (state as MutableState<Any?>).value = true
        }
        return Unit
    }
}
