package app.actions

import androidx.compose.runtime.MutableState

/**
 * An R8 callback group over a screen state; the AI planner's input bar (app.ai.suggestions.MediaContent)
 * builds kind 17 over its picture state and hands it to the bar's header. Written from that caller:
 * kind 17 asks for the picture picker (the state becomes true).
 */
class StateCallback(
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17 -> state.value = true
        }
    }
}
