package actions

import androidx.compose.runtime.MutableState

/**
 * The confirm button's click of a settings sheet (app/ui2 ComposableSlotLambda kind 1), written from its call: the
 * three states' values, as one selection, to [onConfirm], then [onDismiss] closes the sheet (what the tree's body
 * did is in no file: a guess, matching the time-range sheet's three-part selection).
 */
class ConfirmClickAction(
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val third: MutableState<*>,
    private val onConfirm: Function1<*, *>,
    private val onDismiss: Function0<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onConfirm as (Any?) -> Any?).invoke(Triple(first.value, second.value, third.value))
        onDismiss.invoke()
    }
}
