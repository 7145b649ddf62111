package I

import androidx.compose.runtime.MutableState

/** Kind 25 of the R8 lambda group I.q_2: a flag turned off (the timeline top bar's date picker dismissed). */
class q_2(private val state: MutableState<*>, @Suppress("unused") private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (state as MutableState<Boolean>).value = false
        return Unit
    }
}
