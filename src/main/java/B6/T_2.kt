package B6

import androidx.compose.runtime.MutableState

/**
 * Kind 7 of the R8 lambda group B6.T_2: the timeline top bar's date picker confirmed
 * (app/flow2/CalendarTopBar.kt): the picked day's milliseconds handed on, the picker closed.
 */
class T_2(private val onDaySelected: Function1<*, *>, private val showDatePicker: MutableState<*>, @Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(millis: Any?): Any? {
        if (millis != null) (onDaySelected as (Any?) -> Any?)(millis)
        (showDatePicker as MutableState<Boolean>).value = false
        return Unit
    }
}
