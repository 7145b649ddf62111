package app.ui2

import androidx.compose.runtime.MutableState

/**
 * The header click of app/ui2/ComposableSlotLambda's collapsible section (kind 5 of an R8 group in no file), written
 * from that call: it turns the section's open flag over and hands the new value to the section's callback.
 */
class ToggleCallback(
    private val onToggle: Function1<*, *>,
    private val expanded: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val open = !(expanded.value as Boolean)
        (expanded as MutableState<Any?>).value = open
        (onToggle as (Any?) -> Any?).invoke(open)
    }
}
